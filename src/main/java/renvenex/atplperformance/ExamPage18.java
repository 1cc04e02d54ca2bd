package renvenex.atplperformance;

import android.support.v7.app.AppCompatActivity;

/**
 * The page after ExamPage17, which receives the "respuestas" list; its questions are not in this
 * part of the exam.
 */
public class ExamPage18 extends AppCompatActivity {
}
