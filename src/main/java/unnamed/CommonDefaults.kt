/*
 * Gathers shared defaults behind one class whose instances differ only by a byte kind. Depending
 * on which interface a caller uses, an instance compares values, places an anchor, reports
 * density, finds a text boundary, measures window bounds, or acts as a Glance app widget. For the
 * widget role, update goes to updateWidget, then runUpdate, then updateSession, all inside the
 * lock of SessionManagers.DEFAULT; deleteWidgetData closes the session under that same lock. The
 * companion's elapsed-time helpers all count through countBetween with java.time, and the results
 * are turned into string resources. defaultOutlinedColors caches outlined field colors on the
 * palette, and OutlinedContainer and OutlinedDecorationBox read those colors to draw a field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.DisplayCutout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tech.howlong.lasttime.R
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException

/**
 * Log tag that deleteWidgetData uses for its error and debug messages.
 */
private const val TAG: String = "GlanceAppWidget"

/**
 * One class that serves several roles; [KIND_EIGHTEEN] tells the shared instances apart.
 */
class CommonDefaults(
    @JvmField val KIND_EIGHTEEN: Byte
) : WindowBoundsCalculator, DensityProvider, AnchorPosition, EqualityPolicy, BoundaryFinder,
    KindedContract, DefaultsContract, WidgetContract {

    /**
     * Shared instances created once when the class is initialised; each CommonDefaults instance
     * behaves according to the kind byte passed here.
     */
    companion object {
        @JvmField val KIND_1 = CommonDefaults(1)
        @JvmField val KIND_2 = CommonDefaults(2)
        @JvmField val INT_KIND_1 = IntKinded(1)
        @JvmField val INT_KIND_2 = IntKinded(2)
        @JvmField val KIND_5 = CommonDefaults(5)
        @JvmField val KIND_6 = CommonDefaults(6)
        @JvmField val KIND_7 = CommonDefaults(7)
        @JvmField val KIND_9 = CommonDefaults(9)
        @JvmField val KIND_10 = CommonDefaults(10)
        @JvmField val KIND_11 = CommonDefaults(11)
        @JvmField val KIND_12 = CommonDefaults(12)
        @JvmField val KIND_13 = CommonDefaults(13)
        /**
         * With kind 14, equivalent returns false for every pair of arguments, and toString reports
         * "NeverEqualPolicy".
         */
        @JvmField val NEVER_EQUAL = CommonDefaults(14)
        @JvmField val KIND_15 = CommonDefaults(15)
        @JvmField val KIND_16 = CommonDefaults(16)
        @JvmField val KIND_17 = CommonDefaults(17)
        /**
         * Kind 18 compares by reference in equivalent, as every kind other than 14 does; only its
         * toString text is specific to it.
         */
        @JvmField val REFERENTIAL_EQUALITY = CommonDefaults(18)
        @JvmField val KIND_19 = CommonDefaults(19)
        @JvmField val BYTE_KIND_7 = ByteKinded(7)
        @JvmField val BYTE_KIND_8 = ByteKinded(8)
        @JvmField val BYTE_KIND_9 = ByteKinded(9)
        @JvmField val BYTE_KIND_10 = ByteKinded(10)
        /**
         * Kind 21 changes only toString, which gives "Start"; position returns 0 for every kind.
         */
        @JvmField val START = CommonDefaults(21)
        @JvmField val KIND_22 = CommonDefaults(22)
        @JvmField val BYTE_KIND_14 = ByteKinded(14)
        @JvmField val BYTE_KIND_15 = ByteKinded(15)
        @JvmField val KIND_24 = CommonDefaults(24)
        @JvmField val KIND_25 = CommonDefaults(25)
        /**
         * Keys into each widget's preference state; refreshLanguageTag is the code here that
         * writes LANGUAGE_TAG.
         */
        @JvmField val BOUND_ITEM_ID = PreferenceKey("bound_item_id")
        @JvmField val REFRESH_TICK = PreferenceKey("refresh_tick")
        @JvmField val LANGUAGE_TAG = PreferenceKey("language_tag")
        @JvmField val DEFAULT_HOLDER = DefaultHolder()

        /**
         * Appends a FlaggedElement with its flag set to false to an existing chain, whereas
         * defaultElement builds a standalone one with the flag set to true.
         */
        @JvmStatic
        fun thenElement(modifier: UiModifier, source: ElementSource): UiModifier =
            modifier.then(FlaggedElement(source, false))

        /**
         * Reads the current palette from composition and delegates, so every caller with that
         * palette shares the one cached FieldColors.
         */
        @JvmStatic
        @Composable
        fun outlinedColors(): FieldColors = defaultOutlinedColors(LocalColorPalette.current)

        /**
         * Formats an elapsed span in the largest calendar unit that fits at least once,
         * falling back to minutes.
         */
        @JvmStatic
        fun formatElapsed(elapsedMillis: Long, formatter: ElapsedFormatter, zone: ZoneId): String {
            // Steps from the largest unit to the smallest and returns the first unit that counts
            // at least once, so 90 days becomes months and 10 days becomes a week.
            val context = formatter.context
            // A zero or negative span prints as zero minutes, not as the less-than-a-minute text.
            if (elapsedMillis <= 0L) {
                return formatter.formatMinutes(0L)
            }
            // The order is largest first and must stay that way. With the span laid from
            // 1970-01-01, 31 days reaches 1970-02-01 and counts as 1 month, while 28 days counts
            // as 0 months and goes on to WEEK, giving 4.
            val units = listOf(
                ElapsedUnit.YEAR,
                ElapsedUnit.MONTH,
                ElapsedUnit.WEEK,
                ElapsedUnit.DAY,
                ElapsedUnit.HOUR,
            )
            for (unit in units) {
                // The span is laid from the epoch (0L) in UTC, so a day is 24 hours in every zone.
                val count = countBetween(0L, elapsedMillis, unit, ZoneOffset.UTC)
                if (count >= 1L) {
                    // The unit label is chosen with the count, so the label can agree with the
                    // number.
                    return context.getString(R.string.elapsed_duration, count, unitLabel(unit, context, count))
                }
            }
            // Spans under an hour arrive here. Duration truncates, so 119,999 ms gives 1 minute
            // and 59,999 ms gives 0.
            val minutes = Duration.ofMillis(elapsedMillis).toMinutes()
            if (minutes >= 1L) {
                return formatter.formatMinutes(minutes)
            }
            // Reached only for positive spans shorter than 60,000 ms.
            return context.getString(R.string.elapsed_less_than_minute)
        }

        /**
         * Outlined field colors of the palette, cached on it and refreshed when the local
         * selection colors change.
         */
        @JvmStatic
        @Composable
        fun defaultOutlinedColors(palette: ColorPalette): FieldColors {
            // When the palette already holds colors, they are checked against the selection colors
            // now in composition. If those differ, a copy is built with the new selection colors
            // and stored, replacing the cache.
            val cached = palette.outlinedFieldColorsCache?.let { colors ->
                val localSelection = LocalSelectionColors.current
                if (colors.textSelectionColors != localSelection) {
                    // Every field is copied unchanged except textSelectionColors, so the other 42
                    // colors stay as first built from tokens.
                    FieldColors(
                        colors.focusedTextColor,
                        colors.unfocusedTextColor,
                        colors.disabledTextColor,
                        colors.errorTextColor,
                        colors.focusedContainerColor,
                        colors.unfocusedContainerColor,
                        colors.disabledContainerColor,
                        colors.errorContainerColor,
                        colors.cursorColor,
                        colors.errorCursorColor,
                        localSelection ?: colors.textSelectionColors,
                        colors.focusedIndicatorColor,
                        colors.unfocusedIndicatorColor,
                        colors.disabledIndicatorColor,
                        colors.errorIndicatorColor,
                        colors.focusedLeadingIconColor,
                        colors.unfocusedLeadingIconColor,
                        colors.disabledLeadingIconColor,
                        colors.errorLeadingIconColor,
                        colors.focusedTrailingIconColor,
                        colors.unfocusedTrailingIconColor,
                        colors.disabledTrailingIconColor,
                        colors.errorTrailingIconColor,
                        colors.focusedLabelColor,
                        colors.unfocusedLabelColor,
                        colors.disabledLabelColor,
                        colors.errorLabelColor,
                        colors.focusedPlaceholderColor,
                        colors.unfocusedPlaceholderColor,
                        colors.disabledPlaceholderColor,
                        colors.errorPlaceholderColor,
                        colors.focusedSupportingTextColor,
                        colors.unfocusedSupportingTextColor,
                        colors.disabledSupportingTextColor,
                        colors.errorSupportingTextColor,
                        colors.focusedPrefixColor,
                        colors.unfocusedPrefixColor,
                        colors.disabledPrefixColor,
                        colors.errorPrefixColor,
                        colors.focusedSuffixColor,
                        colors.unfocusedSuffixColor,
                        colors.disabledSuffixColor,
                        colors.errorSuffixColor,
                    ).also { palette.outlinedFieldColorsCache = it }
                } else {
                    // The selection colors match, so the cached object is returned as it is and no
                    // allocation happens.
                    colors
                }
            }
            // No cache on this palette yet, so this is the first call for it. The colors are built
            // from the outlined field tokens.
            if (cached == null) {
                val disabledInput = OutlinedFieldTokens.disabledInputColor
                val transparent = PackedColor.TRANSPARENT
                val placeholder = OutlinedFieldTokens.placeholderColor
                val prefix = OutlinedFieldTokens.prefixColor
                val suffix = OutlinedFieldTokens.suffixColor
                // Arguments follow the same order as the copy above: text, container, cursor,
                // selection, indicator, leading icon, trailing icon, label, placeholder,
                // supporting text, prefix and suffix, each as focused, unfocused, disabled and
                // error. Disabled colors take 0.38 alpha, except the disabled indicator, which
                // takes 0.12. The container is transparent in all four states.
                val built = FieldColors(
                    palette.fromToken(OutlinedFieldTokens.focusInputColor),
                    palette.fromToken(OutlinedFieldTokens.inputColor),
                    PackedColor.withAlpha(0.38f, palette.fromToken(disabledInput)),
                    palette.fromToken(OutlinedFieldTokens.errorInputColor),
                    transparent,
                    transparent,
                    transparent,
                    transparent,
                    palette.fromToken(OutlinedFieldTokens.caretColor),
                    palette.fromToken(OutlinedFieldTokens.errorFocusCaretColor),
                    LocalSelectionColors.current,
                    palette.fromToken(OutlinedFieldTokens.focusOutlineColor),
                    palette.fromToken(OutlinedFieldTokens.outlineColor),
                    PackedColor.withAlpha(0.12f, palette.fromToken(OutlinedFieldTokens.disabledOutlineColor)),
                    palette.fromToken(OutlinedFieldTokens.errorOutlineColor),
                    palette.fromToken(OutlinedFieldTokens.focusLeadingIconColor),
                    palette.fromToken(OutlinedFieldTokens.leadingIconColor),
                    PackedColor.withAlpha(0.38f, palette.fromToken(OutlinedFieldTokens.disabledLeadingIconColor)),
                    palette.fromToken(OutlinedFieldTokens.errorLeadingIconColor),
                    palette.fromToken(OutlinedFieldTokens.focusTrailingIconColor),
                    palette.fromToken(OutlinedFieldTokens.trailingIconColor),
                    PackedColor.withAlpha(0.38f, palette.fromToken(OutlinedFieldTokens.disabledTrailingIconColor)),
                    palette.fromToken(OutlinedFieldTokens.errorTrailingIconColor),
                    palette.fromToken(OutlinedFieldTokens.focusLabelColor),
                    palette.fromToken(OutlinedFieldTokens.labelColor),
                    PackedColor.withAlpha(0.38f, palette.fromToken(OutlinedFieldTokens.disabledLabelColor)),
                    palette.fromToken(OutlinedFieldTokens.errorLabelColor),
                    palette.fromToken(placeholder),
                    palette.fromToken(placeholder),
                    PackedColor.withAlpha(0.38f, palette.fromToken(disabledInput)),
                    palette.fromToken(placeholder),
                    palette.fromToken(OutlinedFieldTokens.focusSupportingColor),
                    palette.fromToken(OutlinedFieldTokens.supportingColor),
                    PackedColor.withAlpha(0.38f, palette.fromToken(OutlinedFieldTokens.disabledSupportingColor)),
                    palette.fromToken(OutlinedFieldTokens.errorSupportingColor),
                    palette.fromToken(prefix),
                    palette.fromToken(prefix),
                    PackedColor.withAlpha(0.38f, palette.fromToken(prefix)),
                    palette.fromToken(prefix),
                    palette.fromToken(suffix),
                    palette.fromToken(suffix),
                    PackedColor.withAlpha(0.38f, palette.fromToken(suffix)),
                    palette.fromToken(suffix),
                )
                // Storing the result sends later calls with this palette through the cached branch
                // above.
                palette.outlinedFieldColorsCache = built
                return built
            }
            return cached
        }

        /**
         * Standalone element with the DEFAULT source and its flag set to true.
         */
        @JvmStatic
        fun defaultElement(): UiModifier = FlaggedElement(ElementSources.DEFAULT, true)

        /**
         * Elapsed time between two instants in [unit]; when less than one [unit] has passed,
         * the next smaller unit is tried. Spans under an hour count as "just now".
         */
        @JvmStatic
        fun elapsedBetween(start: Long, end: Long, unit: ElapsedUnit): ElapsedValue {
            // Calendar units are counted on dates in the device's default zone, so the same pair
            // of instants can give different day counts in different zones.
            val zone = ZoneId.systemDefault()
            // If end is not after start, or fewer than 60 minutes have passed, the result is
            // ElapsedJustNow.
            if (end > start &&
                ChronoUnit.MINUTES.between(Instant.ofEpochMilli(start), Instant.ofEpochMilli(end)) >= 60L
            ) {
                // DAY counts changes of calendar date, not 24-hour blocks. A span from 23:30 to
                // 00:45 the next day gives 1 day, even though only 75 minutes passed.
                val count = countBetween(start, end, unit, zone)
                if (count >= 1L) {
                    return ElapsedCount(count, unit)
                }
                // The fallback steps down until a unit counts at least once. For example, YEAR with
                // 5 months elapsed gives 5 months, and YEAR with 20 days elapsed gives 20 days,
                // because MONTH is followed by DAY. HOUR has no fallback.
                var fallback: ElapsedUnit? = unit
                while (fallback != null) {
                    // The unit is stepped down before it is counted, so the requested unit is not
                    // counted twice. Every chain ends at HOUR, and a span of 60 minutes or more
                    // counts at least one hour there, so this loop returns a count for any span
                    // that passed the check above.
                    fallback = when (fallback) {
                        ElapsedUnit.HOUR -> null
                        ElapsedUnit.DAY -> ElapsedUnit.HOUR
                        ElapsedUnit.WEEK, ElapsedUnit.MONTH -> ElapsedUnit.DAY
                        ElapsedUnit.YEAR -> ElapsedUnit.MONTH
                    } ?: break
                    val fallbackCount = countBetween(start, end, fallback, zone)
                    if (fallbackCount >= 1L) {
                        return ElapsedCount(fallbackCount, fallback)
                    }
                }
            }
            // Only spans that failed the 60-minute check get here.
            return ElapsedJustNow
        }

        /**
         * Gives the calendar date of an instant in the zone; countBetween compares these dates for
         * DAY and the longer units.
         */
        @JvmStatic
        fun toLocalDate(millis: Long, zone: ZoneId): LocalDate =
            Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()

        /**
         * The when has no else branch, so these two cases cover every ElapsedValue. Each case maps
         * to its own string resource, and the count form carries the number and a label chosen for
         * it.
         */
        @JvmStatic
        fun describeElapsed(value: ElapsedValue, formatter: ElapsedFormatter): String {
            val context = formatter.context
            return when (value) {
                is ElapsedJustNow -> context.getString(R.string.elapsed_just_now)
                is ElapsedCount -> context.getString(
                    R.string.elapsed_counting,
                    value.count,
                    unitLabel(value.unit, context, value.count),
                )
            }
        }

        /**
         * Opens an async trace section only when tracing is switched on, then runs the update with
         * no options and a block that does nothing.
         */
        @JvmStatic
        suspend fun updateWidget(widget: CommonDefaults, context: Context, appWidgetId: Int) {
            if (TracingSwitch.ENABLED.get()) {
                Trace.beginAsyncSection("GlanceAppWidget::update", 0)
            }
            widget.runUpdate(context, WidgetId(appWidgetId), null) { _, _, _ -> }
        }

        /** Whole [unit]s between two instants; days and longer are counted on calendar dates in [zone]. */
        @JvmStatic
        fun countBetween(start: Long, end: Long, unit: ElapsedUnit, zone: ZoneId): Long {
            // Returning 0 here means a reversed or empty span never yields a negative count.
            if (end <= start) {
                return 0L
            }
            return when (unit) {
                ElapsedUnit.HOUR -> ChronoUnit.HOURS.between(Instant.ofEpochMilli(start), Instant.ofEpochMilli(end))
                ElapsedUnit.DAY -> ChronoUnit.DAYS.between(toLocalDate(start, zone), toLocalDate(end, zone))
                ElapsedUnit.WEEK -> ChronoUnit.DAYS.between(toLocalDate(start, zone), toLocalDate(end, zone)) / 7L
                ElapsedUnit.MONTH -> ChronoUnit.MONTHS.between(toLocalDate(start, zone), toLocalDate(end, zone))
                ElapsedUnit.YEAR -> ChronoUnit.YEARS.between(toLocalDate(start, zone), toLocalDate(end, zone))
            }
        }
    }

    /**
     * Reads the density scale from the context's current display metrics.
     */
    override fun density(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * Draws the field's outline and background. The colors are chosen by precedence: disabled
     * first, then error, then focused, and unfocused otherwise.
     */
    @Composable
    fun OutlinedContainer(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionEvents,
        modifier: UiModifier = EmptyModifier,
        colors: FieldColors,
        shape: OutlineShape,
        focusedBorderThickness: DpValue = DpValue(2.0f),
        unfocusedBorderThickness: DpValue = DpValue(1.0f),
    ) {
        // Focus comes from the interaction events, so the outline follows focus changes without
        // the caller passing a flag.
        val focused = collectFocusedState(interactionSource).value
        val indicatorColor = when {
            !enabled -> colors.disabledIndicatorColor
            isError -> colors.errorIndicatorColor
            focused -> colors.focusedIndicatorColor
            else -> colors.unfocusedIndicatorColor
        }
        val effects = MotionToken.FastEffects
        val effectsSpec = specFor(effects)
        // While disabled, the indicator color changes at once, with no animation; while enabled,
        // it animates with the fast effects spec.
        val animatedIndicatorColor = if (enabled) {
            animateColorValue(indicatorColor, effectsSpec)
        } else {
            rememberLatest(indicatorColor)
        }
        val spatialSpec = specFor(MotionToken.FastSpatial)
        // While enabled, the width animates between 2 dp when focused and 1 dp otherwise, using
        // the defaults. While disabled, it stays at the unfocused thickness.
        val animatedThickness = if (enabled) {
            animateDpValue(if (focused) focusedBorderThickness else unfocusedBorderThickness, spatialSpec)
        } else {
            rememberLatest(unfocusedBorderThickness)
        }
        // Width and color are combined into one remembered stroke, which is then applied as a
        // BorderElement that follows the shape.
        val border = rememberLatest(borderStroke(animatedThickness.value, animatedIndicatorColor.value))
        // The container color animates in every state, including disabled, unlike the indicator.
        val animatedContainerColor = animateColorValue(
            when {
                !enabled -> colors.disabledContainerColor
                isError -> colors.errorContainerColor
                focused -> colors.focusedContainerColor
                else -> colors.unfocusedContainerColor
            },
            specFor(effects),
        )
        val stroke = border.value
        val bordered = modifier.then(BorderElement(stroke.width, stroke.brush, shape))
        // The getter reference is passed instead of its current value, so each draw reads the
        // latest animated color.
        val containerColorSource = ColorSource(animatedContainerColor::value)
        LayoutBox(drawCached(bordered) { fillShape(shape, containerColorSource) })
    }

    /**
     * Places the item at offset 0 whatever the layout size, item size or padding.
     */
    override fun position(layoutSize: Int, itemSize: Int, beforePadding: Int, afterPadding: Int): Int {
        return 0
    }

    @Composable
    fun OutlinedDecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: TextTransform,
        interactionSource: InteractionEvents,
        isError: Boolean,
        label: (@Composable () -> Unit)?,
        placeholder: @Composable () -> Unit,
        leadingIcon: @Composable () -> Unit,
        colors: FieldColors,
        contentPadding: PaddingSpec = FixedPadding(DpValue(16.0f), DpValue(16.0f), DpValue(16.0f), DpValue(16.0f)),
        container: @Composable () -> Unit,
    ) {
        // Remembered on both value and transformation, so the filter reruns only when either one
        // changes; only the raw transformed string is passed on.
        val transformedText = remember(value, visualTransformation) {
            visualTransformation.filter(RichText(value))
        }.text.raw
        // A missing label stays null; a present one is wrapped in a new composable that calls it.
        val labelContent: (@Composable () -> Unit)? = label?.let { content -> @Composable { content() } }
        // Delegates to the shared decoration layout in outlined style. The default padding is 16
        // dp on each side.
        DecorationLayout(
            transformedText,
            innerTextField,
            OutlinedStyle(),
            labelContent,
            placeholder,
            leadingIcon,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            colors,
            container,
        )
    }

    /**
     * Kind 14 treats nothing as equal, not even a value compared with itself; every other kind
     * compares by identity.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (KIND_EIGHTEEN.toInt()) {
            14 -> false
            else -> a === b
        }
    }

    /**
     * The session for the id is closed under the session manager's lock before any stored data is
     * removed.
     */
    suspend fun deleteWidgetData(context: Context, appWidgetId: Int) {
        val widgetId = WidgetId(appWidgetId)
        SessionManagers.DEFAULT.runWithLock { closeSession(widgetId) }
        try {
            // the deletion callback has no work to do
        } catch (e: CancellationException) {
            // cancellation of the callback is ignored
        } catch (e: Throwable) {
            Log.e(TAG, "Error in user-provided deletion callback", e)
        } finally {
            // The finally block runs whatever the callback step does, so the widget's preference
            // store is deleted in every path that reaches the try.
            StateStores.deleteStore(context, PreferencesDefinition, uniqueRemoteUiName(appWidgetId))
            // Only ids that are not fake have their layout configuration file removed.
            if (!isFakeId(widgetId)) {
                val dataStoreFile = layoutConfigFile(context, layoutConfigKey(widgetId.id))
                try {
                    // File.delete returns false instead of throwing when it cannot delete; the
                    // catch only handles thrown exceptions, which are logged at debug level and
                    // not passed on.
                    dataStoreFile.delete()
                } catch (e: Exception) {
                    Log.d(TAG, "Could not delete LayoutConfiguration dataStoreFile when cleaning upold appwidget id $widgetId", e)
                }
            }
        }
    }

    /**
     * Builds the window rectangle in display pixels. It starts from the window configuration read
     * by reflection, then may extend the rectangle over the navigation bar and the display cutout
     * when not in multi-window mode.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        val configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        try {
            // the window configuration is hidden API and is read through reflection
            val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigField.isAccessible = true
            val windowConfiguration = windowConfigField.get(configuration)
            // In multi-window mode the window's own bounds are used; otherwise the app bounds are
            // used.
            if (activity.isInMultiWindowMode) {
                val windowBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                bounds.set(windowBounds as Rect)
            } else {
                val appBounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                bounds.set(appBounds as Rect)
            }
        } catch (e: Exception) {
            // Only reflection failures are absorbed. They are logged, and the rectangle falls back
            // to the display's rect size; any other exception is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(WindowBoundsCalculator.TAG, e)
            activity.windowManager.defaultDisplay.getRectSize(bounds)
        }
        val defaultDisplay = activity.windowManager.defaultDisplay
        val realSize = Point()
        // The real size is the full display size, which the extension checks below compare
        // against.
        defaultDisplay.getRealSize(realSize)
        if (!activity.isInMultiWindowMode) {
            // extend the bounds over the navigation bar when it sits at an edge of the display
            val resources = activity.resources
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // An identifier of 0 means the resource was not found, so the navigation bar height is
            // treated as 0.
            val navigationBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            val extendedBottom = bounds.bottom + navigationBarHeight
            // With a bottom of 2280, a bar of 120 and a real height of 2400, the bottom becomes
            // 2400. The right edge is tried only if the bottom does not match, and the left edge
            // only if the right does not either.
            if (extendedBottom == realSize.y) {
                bounds.bottom = extendedBottom
            } else {
                val extendedRight = bounds.right + navigationBarHeight
                if (extendedRight == realSize.x) {
                    bounds.right = extendedRight
                } else if (bounds.left == navigationBarHeight) {
                    bounds.left = 0
                }
            }
        }
        // The cutout is read only while the rectangle is still smaller than the display in some
        // direction.
        if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode) {
            try {
                // DisplayInfo and its displayCutout field are reached by reflection; a value of
                // any other type leaves cutout as null.
                val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                getDisplayInfo.isAccessible = true
                getDisplayInfo.invoke(defaultDisplay, displayInfo)
                val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                cutoutField.isAccessible = true
                val cutoutValue = cutoutField.get(displayInfo)
                if (cutoutValue is DisplayCutout) {
                    cutout = cutoutValue
                }
            } catch (e: Exception) {
                // Same policy as above: reflection failures are logged and the rectangle is left
                // as it is, while other exceptions are rethrown.
                if (e !is ClassNotFoundException && e !is NoSuchMethodException &&
                    e !is NoSuchFieldException && e !is IllegalAccessException &&
                    e !is InvocationTargetException && e !is InstantiationException
                ) {
                    throw e
                }
                Log.w(WindowBoundsCalculator.TAG, e)
            }
            if (cutout != null) {
                // extend the bounds over the display cutout's safe insets
                if (bounds.left == cutout.safeInsetLeft) {
                    bounds.left = 0
                }
                // With a real width of 1080, a right edge of 1000 and a right safe inset of 80,
                // the gap matches the inset and right becomes 1080.
                if (realSize.x - bounds.right == cutout.safeInsetRight) {
                    val right = bounds.right
                    bounds.right = cutout.safeInsetRight + right
                }
                if (bounds.top == cutout.safeInsetTop) {
                    bounds.top = 0
                }
                if (realSize.y - bounds.bottom == cutout.safeInsetBottom) {
                    val bottom = bounds.bottom
                    bounds.bottom = cutout.safeInsetBottom + bottom
                }
            }
        }
        return bounds
    }

    /**
     * Reads the text from the layout result and packs the start and end of the boundary around the
     * offset into one Long.
     */
    override fun boundary(source: SelectionSource, offset: Int): Long {
        val text = (source.layoutResult as TextLayoutInfo).layoutInput.text.raw
        return packRange(boundaryStart(text, offset), boundaryEnd(text, offset))
    }

    /**
     * Runs updateSession inside the lock of SessionManagers.DEFAULT, passing this instance as the
     * widget, and returns whatever the locked block returns.
     */
    suspend fun runUpdate(
        context: Context,
        widgetId: WidgetId,
        options: Bundle?,
        block: suspend (Any?, Any?, Any?) -> Unit,
    ): Any? {
        val manager = SessionManagers.DEFAULT
        return manager.runWithLock { updateSession(context, widgetId, this@CommonDefaults, options, block) }
    }

    /**
     * The return type Nothing means this call can only suspend or throw; it never returns
     * normally.
     */
    suspend fun provideWidgetContent(): Nothing = provideContent(WidgetComposables.content)

    /** Stores the current language tag in every widget's state and then redraws all widgets. */
    suspend fun refreshLanguageTag(context: Context) {
        // A locale without a tag stores an empty string.
        val languageTag = appLocale(context).languageTag ?: ""
        // Only widgets registered for this class are visited.
        val widgetIds = WidgetManager(context).widgetIds(CommonDefaults::class.java)
        for (widgetId in widgetIds) {
            try {
                // A failure on one widget is swallowed, so the remaining widgets still get the
                // tag.
                updateWidgetState(context, widgetId) { state -> state[LANGUAGE_TAG] = languageTag }
            } catch (e: Throwable) {
                // a widget that fails does not stop the others
            }
        }
        try {
            // The redraw goes through a new instance of kind 0 instead of this one, and any
            // failure is swallowed.
            updateAll(CommonDefaults(0), context)
        } catch (e: Throwable) {
            // redrawing is best effort
        }
    }

    suspend fun update(context: Context, widgetId: WidgetId?) {
        // Updates only a real id, then returns; a null or fake id reaches the failure call below.
        if (widgetId != null && !isFakeId(widgetId)) {
            updateWidget(this, context, widgetId.id)
            return
        }
        ByteKinded.fail("Invalid Glance ID")
    }

    /**
     * Kinds 14, 18 and 21 have named texts; every other kind falls back to the default
     * class-and-hash text.
     */
    override fun toString(): String {
        return when (KIND_EIGHTEEN.toInt()) {
            14 -> "NeverEqualPolicy"
            18 -> "ReferentialEqualityPolicy"
            21 -> "Start"
            else -> super.toString()
        }
    }
}
