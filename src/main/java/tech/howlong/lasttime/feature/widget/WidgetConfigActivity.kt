package tech.howlong.lasttime.feature.widget
class WidgetConfigActivity : android.app.Activity()
