/*
 * Shows the about screen and wires two icons to LinkUtils. The mail icon calls sendMail and the
 * other icon opens a web page through openLink, both using the activity this fragment is attached
 * to.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.solrilin.fardwnoma.R;

import utils.LinkUtils;

public class AboutFragment extends Fragment {
    /**
     * Widgets
     **/
    ImageView mailIcon;
    ImageView facebookIcon;

    /**
     * Constructor
     **/
    public AboutFragment() {
    }

    public void setupHeader() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.fragment_about_dev, container, false);
        setupHeader();

        mailIcon = root.findViewById(R.id.ic_mail);
        facebookIcon = root.findViewById(R.id.ic_facebook);

        // getActivity() runs at click time, so the listeners depend on the fragment still being
        // attached when tapped.
        mailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtils.sendMail(getActivity(), "");
            }
        });

        facebookIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtils.openLink(getActivity(), "https://policy.example/privacy-policy.html");
            }
        });


        return root;
    }
}
