/*
 * Runs under Robolectric against this Settings overlay's packaged resources. It checks that the
 * package is declared as an overlay of com.android.settings and that every generated resource ID
 * maps back to its type and name. It also checks that colours, drawables, a text style and a
 * dimension resolve to the expected values.
 */
package overlay.nexbluesettings_m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayPackageTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources res = context.getResources();

	@Test
	public void loadsAsOverlayOfSettings() throws Exception {
		assertEquals("overlay.nexbluesettings_m", context.getPackageName());
		assertEquals("com.android.settings", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).overlayTarget);
	}

	@Test
	public void everyIdInRResolvesToItsTypeAndName() throws Exception {
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// The R fields are static, so getInt reads them with a null instance.
				int id = field.getInt(null);
				assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
				// Entry names may contain dots, which become underscores in the generated field
				// names, so the dots are mapped before comparing.
				assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
			}
		}
	}

	@Test
	public void accentColoursAreBlue() {
		assertEquals(res.getColor(R.color.blue, null), res.getColor(R.color.switch_accent_color, null));
		assertEquals(Color.BLACK, res.getColor(R.color.black, null));
	}

	@Test
	public void everyDrawableLoads() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
		}
	}

	@Test
	public void categoryTitleIsBlueAndDashboardPaddingsResolve() {
		// Index 0 of the returned array corresponds to the only requested attribute, textColor.
		TypedArray title = context.obtainStyledAttributes(R.style.TextAppearance_CategoryTitle, new int[] {android.R.attr.textColor});
		assertEquals(res.getColor(R.color.blue, null), title.getColor(0, 0));
		title.recycle();
		// At a density of 2, 12dp converts to 24px, and the dimension must match that rounded
		// pixel size.
		assertEquals(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, res.getDisplayMetrics())), res.getDimensionPixelSize(R.dimen.dashboard_padding_top));
	}
}
