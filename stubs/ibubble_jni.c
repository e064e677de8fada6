/*
 * Stand-in for the game's native code, which is not here: it answers AdManager's jniAd* natives
 * and reports each call through android.util.Log.i, tag "jni", e.g. "jniAdVideoDidCache 10".
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    if (log == NULL) return;
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    if (info == NULL) return;
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "jni"), (*env)->NewStringUTF(env, message));
}

#define NO_ARG(name) \
    JNIEXPORT void JNICALL Java_com_belvirex_iBubble_Ads_AdManager_##name(JNIEnv *env, jclass cls) { \
        report(env, #name); \
    }

#define INT_ARG(name) \
    JNIEXPORT void JNICALL Java_com_belvirex_iBubble_Ads_AdManager_##name(JNIEnv *env, jclass cls, jint value) { \
        char message[64]; \
        snprintf(message, sizeof message, "%s %d", #name, (int) value); \
        report(env, message); \
    }

INT_ARG(jniAdANRRateDetected)
INT_ARG(jniAdANRRateDetectedIronSource)
NO_ARG(jniAdConsentDidCache)
NO_ARG(jniAdConsentDidObtain)
NO_ARG(jniAdConsentShowFailed)
INT_ARG(jniAdInterstitialDidCache)
INT_ARG(jniAdInterstitialDidDismiss)
INT_ARG(jniAdInterstitialDidShow)
INT_ARG(jniAdVideoCompleted)
INT_ARG(jniAdVideoDidCache)
NO_ARG(jniAdVideoDidCacheFailed)
INT_ARG(jniAdVideoDidDismiss)
INT_ARG(jniAdVideoDidShow)
INT_ARG(jniAdVideoDidShowFailed)
