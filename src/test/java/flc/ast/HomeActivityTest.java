/*
 * Robolectric tests of the home screen: each starts HomeActivity with setupActivity and clicks its
 * tab strip, list rows or entry buttons. Each then checks what the click left behind: the list's
 * adapter, a rebound row, the next started Intent, or the static sType and index that
 * SelectResActivity reads.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectResActivity;
import flc.ast.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import miaoz.yayo.xjiayga.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Found again on each call, so each read sees the list as it is after the latest tab click.
     */
    private static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.rvList);
    }

    @Test
    public void homeShowsFourTabsAndATabTapChangesTheList() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ActivityHomeBinding binding = home.mDataBinding;
        assertEquals(4, binding.llTab.getChildCount());
        assertEquals("场景", ((TextView) binding.llTab.getChildAt(0).findViewById(R.id.tvTab)).getText().toString());
        // The first tab, 场景, opens with 9 rows; tab 2 then gives 12 and tab 3 gives 8.
        assertEquals(9, list(home).getAdapter().getItemCount());
        binding.llTab.getChildAt(2).performClick();
        assertEquals(12, list(home).getAdapter().getItemCount());
        binding.llTab.getChildAt(3).performClick();
        assertEquals(8, list(home).getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMusicRowReboundToTheTopShowsItsImageAgain() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.llTab.getChildAt(3).performClick();
        RecyclerView.ViewHolder third = list(home).findViewHolderForAdapterPosition(2);
        // Row 2 of tab 3 hides its image; binding the same holder to position 0 must show it
        // again, so the test fails unless binding sets the visibility in both directions.
        assertEquals(View.GONE, third.itemView.findViewById(R.id.ivImage).getVisibility());
        // as the list does when scrolling brings the first row back through a recycled holder
        list(home).getAdapter().bindViewHolder(third, 0);
        assertEquals(View.VISIBLE, third.itemView.findViewById(R.id.ivImage).getVisibility());
    }

    @Test
    public void listItemTapOpensPickerWithTabNameAndPosition() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.llTab.getChildAt(1).performClick();
        // Nothing is scrolled, so child 4 is adapter position 4, the index the picker must receive
        // along with the tab's name.
        list(home).getChildAt(4).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectResActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("边框", SelectResActivity.sType);
        assertEquals(4, SelectResActivity.index);
    }

    @Test
    public void entriesOpenPickerForTheirJobAndTheCamera() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.tvClip.performClick();
        assertEquals("剪辑", SelectResActivity.sType);
        home.mDataBinding.tvEdit.performClick();
        assertEquals("", SelectResActivity.sType);
        // getNextStartedActivity takes the oldest queued Intent, so the two picker Intents from
        // tvClip and tvEdit are taken first and the third read is the camera's.
        shadowOf(home).getNextStartedActivity();
        shadowOf(home).getNextStartedActivity();
        home.mDataBinding.tvCamera.performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
