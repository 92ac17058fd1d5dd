package flc.ast.activity;

import static flc.ast.TestMedia.holds;
import static flc.ast.TestMedia.tap;
import static flc.ast.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import flc.ast.TestMedia;

import miaoz.yayo.xjiayga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SceneActivityTest {
    /** The centre colour of a template, or its corner colour where the centre is see-through. */
    private static int templateColor(SceneActivity activity, int res) {
        Bitmap template = BitmapFactory.decodeResource(activity.getResources(), res);
        int centre = template.getPixel(template.getWidth() / 2, template.getHeight() / 2);
        return Color.alpha(centre) == 255 ? centre : template.getPixel(0, 0);
    }

    @Test
    public void pickedTemplateIsSavedWithThePhotoForEachKind() throws Exception {
        String photo = TestMedia.photo("p.png", Color.RED);
        Object[][] kinds = {{"场景", R.drawable.bgc2}, {"换脸", R.drawable.l2}, {"边框", R.drawable.b2}};
        for (Object[] kind : kinds) {
            ShadowToast.reset();
            SceneActivity.makeBitmap = TestMedia.decode(new java.io.File(photo));
            SceneActivity.sTitle = (String) kind[0];
            SceneActivity.tmpPos = 1;
            SceneActivity activity = Robolectric.setupActivity(SceneActivity.class);
            tap(activity.mDataBinding.recycleView.getChildAt(2));
            assertEquals(2, SceneActivity.tmpPos);
            tap(activity.mDataBinding.itemTopPartStyle.tvSave);
            waitFor(() -> activity.getString(R.string.save_sys_gallery_tip).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, TestMedia.saved(".png", photo).size());
            java.io.File saved = TestMedia.saved(".png", photo).get(0);
            Bitmap out = TestMedia.decode(saved);
            assertTrue(kind[0] + " photo", holds(out, Color.RED));
            assertTrue(kind[0] + " template", holds(out, templateColor(activity, (Integer) kind[1])));
            saved.delete();
        }
    }
}
