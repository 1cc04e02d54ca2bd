package renvenex.atplperformance;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import java.util.ArrayList;

/**
 * Start of the exam: the questions before list position 22 are not in this part, so its right
 * arrow counts them as unanswered ("E") and hands the list to ExamPage12.
 */
public class ExamPage11 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_exampage11);


        final ImageButton rightflecha = (ImageButton) findViewById(R.id.rightflecha);

        rightflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ArrayList<String> respuestas = new ArrayList<String>();

                for (int i = 0; i < 22; i++){
                    respuestas.add("E");
                }

                final Intent intent = new Intent(getApplicationContext(), ExamPage12.class);
                intent.putStringArrayListExtra("respuestas", respuestas);
                startActivity(intent);
            }
        });
    }
}
