package unnamed;

import android.view.View;

public interface ProgressListener {
  void onProgressUpdate(String url, View view, int progress, int total);
}
