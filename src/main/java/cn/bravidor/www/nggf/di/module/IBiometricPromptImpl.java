package cn.bravidor.www.nggf.di.module;

import android.os.CancellationSignal;
import android.support.annotation.NonNull;

import cn.bravidor.www.nggf.manager.BiometricPromptManager;

/**
 * Description : 指纹处理的接口
 */

public interface IBiometricPromptImpl {
    /**
     * 开始指纹识别
     *
     * @param cancel        用来取消指纹识别
     * @param callback      回调
     */
    void authenticate(boolean isFingerprint, @NonNull CancellationSignal cancel, @NonNull
            BiometricPromptManager.OnBiometricIdentifyCallback callback);
}
