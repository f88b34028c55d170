// Stand-in for the novel SDK's reader page (a Fragment the read-novel task page, NovelActivity, hosts);
// the first commit doesn't name the SDK and no registry serves it. It shows a plain line saying so.
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class NovelReaderFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText("小说阅读（占位：代替小说 SDK 的阅读页）");
        return text;
    }
}
