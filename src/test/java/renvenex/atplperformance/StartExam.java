/*
 * Plays one run of the exam, starting from the launcher intent and following each started intent
 * to the next page until ExamPage18 is reached. Each page after ExamPage11 ticks the letters of
 * two answer items, one per box group. Pages 12 to 17 therefore consume the twelve items in order.
 */
package renvenex.atplperformance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does and plays the user through the exam:
 * mvn test -Dtest=StartExam -Danswers=A,B,,CD,... (12 items, the letters ticked for each question).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExam {

    private static final int[][] BOXES = {
            {R.id.checkBox, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4},
            {R.id.checkBox5, R.id.checkBox6, R.id.checkBox7, R.id.checkBox8}};

    @Test
    public void play() throws Exception {
        // The default of eleven commas, split with limit -1, keeps the trailing empties and gives
        // twelve empty items, so nothing is ticked.
        String[] answers = System.getProperty("answers", ",,,,,,,,,,,").split(",", -1);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int question = 0;
        while (true) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity page = Robolectric.buildActivity(type, intent).setup().get();
            if (page instanceof ExamPage18) {
                return;
            }
            if (!(page instanceof ExamPage11)) {
                for (int[] boxes : BOXES) {
                    // A letter outside A to D makes indexOf return -1, and the array access then
                    // throws. Fewer than twelve items also end the run with an index error.
                    for (char letter : answers[question++].toCharArray()) {
                        ((CheckBox) page.findViewById(boxes["ABCD".indexOf(letter)])).setChecked(true);
                    }
                }
            }
            page.findViewById(R.id.rightflecha).performClick();
            // If the click started nothing, this is null and the next loop fails when it reads the
            // component.
            intent = shadowOf(page).getNextStartedActivity();
        }
    }
}
