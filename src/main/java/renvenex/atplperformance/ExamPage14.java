/*
 * Takes the "respuestas" string list from the starting intent and, on the right arrow, inserts the
 * first block's letters at index 26 and the second block's at 27 before opening ExamPage15 with
 * it. A single counter, selectedCount, is reset at the start of each press, set to 1 after the
 * first block is decided, and compared against 2 after the second. A block with zero or several
 * ticks receives an extra "E" entry, so each block always contributes at least one entry. The left
 * arrow returns to ExamPage13 with the list as received.
 */
package renvenex.atplperformance;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ExamPage14 extends AppCompatActivity {


    private AdView adView;

    /** Tick count shared by both questions; each press of the right arrow starts it at zero. */
    private int selectedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView; window features are fixed once the content view exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_exampage14);



        final ImageButton leftflecha = (ImageButton) findViewById(R.id.leftbutton);

        leftflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hands the received list back, so the earlier page inserts its answers at its own
                // positions and pushes the later ones on.
                final Intent intent = new Intent(getApplicationContext(), ExamPage13.class);
                intent.putStringArrayListExtra("respuestas", getIntent().getStringArrayListExtra("respuestas"));
                startActivity(intent);
            }
        });

        final ImageButton rightflecha = (ImageButton) findViewById(R.id.rightflecha);

        rightflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedCount = 0;

                // Needs a non-null list with at least 26 entries; a shorter list makes add(26,
                // ...) throw IndexOutOfBoundsException.
                ArrayList<String>respuestas = getIntent().getStringArrayListExtra("respuestas");

                CheckBox A = (CheckBox)findViewById(R.id.checkBox);

                if (A.isChecked()){
                    // The four inserts share one index, so the most recently inserted letter ends
                    // up first: A, B and D ticked give D, B, A from 26.
                    respuestas.add(26,"A");
                    selectedCount++;
                }

                CheckBox B = (CheckBox)findViewById(R.id.checkBox2);

                if (B.isChecked()){
                    respuestas.add(26,"B");
                    selectedCount++;
                }


                CheckBox C = (CheckBox)findViewById(R.id.checkBox3);

                if (C.isChecked()){
                    respuestas.add(26,"C");
                    selectedCount++;
                }


                CheckBox D = (CheckBox)findViewById(R.id.checkBox4);

                if (D.isChecked()){
                    respuestas.add(26,"D");
                    selectedCount++;

                }

                // Zero or several ticks put "E" at 26 in front of the letters, and the count then
                // stands at 1, as after a single tick.
                if (selectedCount != 1){
                    respuestas.add(26,"E");
                    selectedCount = 1;
                }


                CheckBox A2 = (CheckBox)findViewById(R.id.checkBox5);

                if (A2.isChecked()){
                    respuestas.add(27,"A");
                    selectedCount++;
                }

                CheckBox B2 = (CheckBox)findViewById(R.id.checkBox6);

                if (B2.isChecked()){
                    respuestas.add(27,"B");
                    selectedCount++;
                }


                CheckBox C2 = (CheckBox)findViewById(R.id.checkBox7);

                if (C2.isChecked()){
                    respuestas.add(27,"C");
                    selectedCount++;
                }


                CheckBox D2 = (CheckBox)findViewById(R.id.checkBox8);

                if (D2.isChecked()){
                    respuestas.add(27,"D");
                    selectedCount++;

                }

                // With a single tick here the count is 1 + 1 = 2 and nothing is added; otherwise
                // "E" goes in at 27 ahead of this block's letters, so C and D ticked give E, D, C
                // from 27.
                if (selectedCount != 2){
                    respuestas.add(27,"E");
                    selectedCount = 0;

                }


                // Prints indices 0 to 27, which are in range because the two blocks lengthen a
                // 26-entry list to at least 28.
                for (int i = 0; i <= 27; i++){
                    System.out.println("respuestas" + i + "/" + respuestas.get(i));
                }


                final Intent intent = new Intent(getApplicationContext(), ExamPage15.class);
                // ExamPage15 inserts from index 28, so it depends on the entries added here.
                intent.putStringArrayListExtra("respuestas", respuestas);
                startActivity(intent);
            }

        });


        // Sets up the ads library with the app id resource ahead of the banner request.
        MobileAds.initialize(this, getString(R.string.ad_app_id));

        this.adView = (AdView) this.findViewById(R.id.adView);

        AdRequest adRequestintad = new AdRequest.Builder().build();

        // Fetches a banner for the layout's AdView using a default request.
        adView.loadAd(adRequestintad);

    }


}
