/*
 * Presents two four-choice answer blocks and, when the right arrow is pressed, inserts one letter
 * entry per block into the string list received under the "respuestas" extra, at index 22 for the
 * first block and 23 for the second. It then starts ExamPage13 with the longer list. Both blocks
 * drive the shared selectedCount: it is forced to 1 after the first block, so the second block's
 * test against 2 checks for exactly one tick there. Every entry goes in through
 * ArrayList.add(index, value), which shifts existing entries right instead of overwriting them.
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

public class ExamPage12 extends AppCompatActivity {


    private AdView adView;
    /** Tick count shared by both questions; each press of the right arrow starts it at zero. */
    private int selectedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_exampage12);



        final ImageButton leftflecha = (ImageButton) findViewById(R.id.leftbutton);

        leftflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No extras are put on this intent, so ExamPage11 gets no "respuestas" list from
                // this page.
                final Intent intent = new Intent(getApplicationContext(), ExamPage11.class);
                startActivity(intent);
            }
        });

        final ImageButton rightflecha = (ImageButton) findViewById(R.id.rightflecha);

        rightflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedCount = 0;

                // The received list must be present and hold at least 22 entries; otherwise the
                // add calls below throw instead of inserting.
                ArrayList<String>respuestas = getIntent().getStringArrayListExtra("respuestas");

                CheckBox A = (CheckBox)findViewById(R.id.checkBox);

                if (A.isChecked()){
                    // Each later tick in this block inserts at the same index, so ticking A and C
                    // leaves C at 22 and A at 23.
                    respuestas.add(22,"A");
                    selectedCount++;
                }

                CheckBox B = (CheckBox)findViewById(R.id.checkBox2);

                if (B.isChecked()){
                    respuestas.add(22,"B");
                    selectedCount++;
                }


                CheckBox C = (CheckBox)findViewById(R.id.checkBox3);

                if (C.isChecked()){
                    respuestas.add(22,"C");
                    selectedCount++;
                }


                CheckBox D = (CheckBox)findViewById(R.id.checkBox4);

                if (D.isChecked()){
                    respuestas.add(22,"D");
                    selectedCount++;

                }

                // Zero or several ticks put "E" at 22 in front of the letters, and the count then
                // stands at 1, as after a single tick.
                if (selectedCount != 1){
                    respuestas.add(22,"E");
                    selectedCount = 1;
                }


                CheckBox A2 = (CheckBox)findViewById(R.id.checkBox5);

                if (A2.isChecked()){
                    respuestas.add(23,"A");
                    selectedCount++;
                }

                CheckBox B2 = (CheckBox)findViewById(R.id.checkBox6);

                if (B2.isChecked()){
                    respuestas.add(23,"B");
                    selectedCount++;
                }


                CheckBox C2 = (CheckBox)findViewById(R.id.checkBox7);

                if (C2.isChecked()){
                    respuestas.add(23,"C");
                    selectedCount++;
                }


                CheckBox D2 = (CheckBox)findViewById(R.id.checkBox8);

                if (D2.isChecked()){
                    respuestas.add(23,"D");
                    selectedCount++;

                }

                // The count came in at 1, so it equals 2 only after exactly one tick here; no tick
                // leaves 1 and two ticks make 3, and both add "E" at 23.
                if (selectedCount != 2){
                    respuestas.add(23,"E");
                    selectedCount = 0;

                }

                // Logs entries 0 to 23; each block adds at least one entry, so a 22-entry list
                // reaches 24 and every index read exists.
                for (int i = 0; i <= 23; i++){
                    System.out.println("respuestas" + i + "/" + respuestas.get(i));
                }


                final Intent intent = new Intent(getApplicationContext(), ExamPage13.class);
                // ExamPage13 inserts from index 24, which needs the entries added here to be
                // present.
                intent.putStringArrayListExtra("respuestas", respuestas);
                startActivity(intent);
            }

        });


        MobileAds.initialize(this, getString(R.string.ad_app_id));

        this.adView = (AdView) this.findViewById(R.id.adView);

        AdRequest adRequestintad = new AdRequest.Builder().build();

        // Requests a banner for the AdView declared in the layout, using a request with default
        // settings.
        adView.loadAd(adRequestintad);

    }


}
