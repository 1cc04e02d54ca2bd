/*
 * Robolectric tests drive the exam pages through their intents. Each test builds a page with a
 * "respuestas" list, ticks checkboxes, clicks an arrow and reads the intent that the page started.
 * PAGES maps page number n to PAGES[n - 11], so page and assertStarted take numbers 11 to 18.
 * Lists come from entries, whose distinct "r0", "r1"... values show where a page inserts its two
 * answers and whether the rest keeps its order.
 */
package renvenex.atplperformance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExamPagesTest {

    private static final Class<?>[] PAGES = {ExamPage11.class, ExamPage12.class, ExamPage13.class,
            ExamPage14.class, ExamPage15.class, ExamPage16.class, ExamPage17.class, ExamPage18.class};
    /**
     * Checkbox ids of a page's first and second question. Index 0 to 3 stands for the letters A to
     * D, in the same order as "ABCD".
     */
    private static final int[] FIRST = {R.id.checkBox, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4};
    private static final int[] SECOND = {R.id.checkBox5, R.id.checkBox6, R.id.checkBox7, R.id.checkBox8};

    /**
     * Each entry is distinct, "r0" to "r(size-1)", so a shifted or overwritten position fails the
     * list comparison.
     */
    private static ArrayList<String> entries(int size) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < size; i++) {
            list.add("r" + i);
        }
        return list;
    }

    /**
     * Builds whichever activity the intent names and runs it through setup, so onCreate has
     * attached the listeners before any click.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Page n built the way its previous page starts it, with the list it needs. */
    private static Activity page(int n, ArrayList<String> respuestas) throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PAGES[n - 11]);
        intent.putStringArrayListExtra("respuestas", respuestas);
        return start(intent);
    }

    /**
     * Ticks the given boxes, clicks the arrow and returns the intent the page started, or null
     * when it started none.
     */
    private static Intent press(Activity page, int arrow, int... boxes) {
        for (int box : boxes) {
            ((CheckBox) page.findViewById(box)).setChecked(true);
        }
        page.findViewById(arrow).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    private static void assertStarted(int n, Intent intent) {
        assertEquals(PAGES[n - 11].getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launcherStartsExamPage12WithTwentyTwoUnanswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        Intent next = press(launcher, R.id.rightflecha);

        assertStarted(12, next);
        assertEquals(Collections.nCopies(22, "E"), next.getStringArrayListExtra("respuestas"));
    }

    @Test
    public void eachPageLoadsItsAdAndInsertsItsTwoAnswers() throws Exception {
        for (int n = 12; n <= 17; n++) {
            // Page n receives 2n - 2 entries and the ticked letters cycle. For n = 15, first = 3
            // and second = 0, so D and A are ticked, and the 28 entries must be followed by D and
            // A.
            int first = (n - 12) % 4, second = (n - 11) % 4;
            Activity page = page(n, entries(2 * n - 2));
            assertNotNull(page.findViewById(R.id.adView).getBackground());

            Intent next = press(page, R.id.rightflecha, FIRST[first], SECOND[second]);

            assertStarted(n + 1, next);
            ArrayList<String> expected = entries(2 * n - 2);
            expected.add("ABCD".substring(first, first + 1));
            expected.add("ABCD".substring(second, second + 1));
            assertEquals(expected, next.getStringArrayListExtra("respuestas"));
        }
    }

    @Test
    public void noTickGivesEAtBothPositions() throws Exception {
        // Page 15 receives 28 entries, so its two answers land at positions 28 and 29.
        Intent next = press(page(15, entries(28)), R.id.rightflecha);

        assertEquals(Arrays.asList("E", "E"), next.getStringArrayListExtra("respuestas").subList(28, 30));
    }

    @Test
    public void twoTicksOnTheFirstQuestionGiveEThereAndKeepTheSecondAnswer() throws Exception {
        // Two ticked boxes on the first question count as no single answer, while checkBox7 alone
        // gives C for the second.
        Intent next = press(page(14, entries(26)), R.id.rightflecha, R.id.checkBox, R.id.checkBox2, R.id.checkBox7);

        assertEquals(Arrays.asList("E", "C"), next.getStringArrayListExtra("respuestas").subList(26, 28));
    }

    @Test
    public void secondPressOnTheSamePageCountsFromZero() throws Exception {
        Activity page = page(16, entries(30));
        press(page, R.id.rightflecha, R.id.checkBox4, R.id.checkBox5);

        // The boxes stay ticked from the first press. The answers still land at positions 30 and
        // 31, so the second press does not build on the list the first press produced.
        Intent again = press(page, R.id.rightflecha);

        assertStarted(17, again);
        assertEquals(Arrays.asList("D", "A"), again.getStringArrayListExtra("respuestas").subList(30, 32));
    }

    @Test
    public void leftArrowOpensThePreviousPageWithTheListAndTheExamGoesOn() throws Exception {
        // Page 12's left arrow returns to ExamPage11. From page 13 on, the left arrow passes the
        // received list back unchanged.
        assertStarted(11, press(page(12, entries(22)), R.id.leftbutton));
        for (int n = 13; n <= 17; n++) {
            ArrayList<String> respuestas = entries(2 * n - 2);
            Intent back = press(page(n, respuestas), R.id.leftbutton);

            assertStarted(n - 1, back);
            assertEquals(respuestas, back.getStringArrayListExtra("respuestas"));
        }

        // Going back from page 13 starts page 12 with 24 entries. Answering there puts C and B at
        // positions 22 and 23 and pushes "r22" to position 24 instead of overwriting it.
        Intent back = press(page(13, entries(24)), R.id.leftbutton);
        Intent next = press(start(back), R.id.rightflecha, R.id.checkBox3, R.id.checkBox6);

        assertStarted(13, next);
        assertEquals(Arrays.asList("r21", "C", "B", "r22"), next.getStringArrayListExtra("respuestas").subList(21, 25));
    }
}
