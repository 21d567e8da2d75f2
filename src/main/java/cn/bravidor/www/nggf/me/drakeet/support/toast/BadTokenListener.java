package cn.bravidor.www.nggf.me.drakeet.support.toast;

import android.support.annotation.NonNull;
import android.widget.Toast;

/**
 * Callback for a toast whose show() failed with BadTokenException.
 */
public interface BadTokenListener {

  /**
   * If an attempt to call show() resulted in a BadTokenException, this method will be called.
   */
  void onBadTokenCaught(@NonNull Toast toast);
}
