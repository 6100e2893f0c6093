// Stands in for Glance's GlanceAppWidget as a type: the app widget (CommonDefaults kind 0) is one.
package unnamed;

public interface WidgetContract {
}
