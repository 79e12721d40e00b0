/*
 * Stand-in for the game's native library cocos2dcpp (the C++ game on the Cocos2d-x engine).
 * Each native method of BaseCocos2dxActivity and JniInterface logs its name and arguments through
 * android.util.Log under the tag "cocos2dcpp"; the two game-layer scales answer 1.0.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *format, ...)
{
	char text[256];
	va_list args;
	va_start(args, format);
	vsnprintf(text, sizeof text, format, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}

#define ACTIVITY(name) JNIEXPORT void JNICALL Java_jp_co_ixranix_aframework_activity_BaseCocos2dxActivity_##name
#define JNI(name) JNIEXPORT void JNICALL Java_jp_co_ixranix_aframework_activity_JniInterface_##name
#define BOOL(value) ((value) ? "true" : "false")

ACTIVITY(setAdBannerHeight)(JNIEnv *env, jobject self, jfloat height) { say(env, "setAdBannerHeight(%g)", height); }
ACTIVITY(setEnableGameCenter)(JNIEnv *env, jobject self, jboolean enable) { say(env, "setEnableGameCenter(%s)", BOOL(enable)); }
ACTIVITY(setFirstSceneIndex)(JNIEnv *env, jobject self, jint index) { say(env, "setFirstSceneIndex(%d)", index); }
ACTIVITY(setFramesPerSecond)(JNIEnv *env, jobject self, jint fps) { say(env, "setFramesPerSecond(%d)", fps); }
ACTIVITY(setInstalledFacebook)(JNIEnv *env, jobject self, jboolean installed) { say(env, "setInstalledFacebook(%s)", BOOL(installed)); }
ACTIVITY(setInstalledLine)(JNIEnv *env, jobject self, jboolean installed) { say(env, "setInstalledLine(%s)", BOOL(installed)); }
ACTIVITY(setOsVersion)(JNIEnv *env, jobject self, jint apiLevel) { say(env, "setOsVersion(%d)", apiLevel); }

JNIEXPORT jfloat JNICALL Java_jp_co_ixranix_aframework_activity_BaseCocos2dxActivity_getScaleOnGameLayerX(JNIEnv *env, jobject self) { return 1.0f; }
JNIEXPORT jfloat JNICALL Java_jp_co_ixranix_aframework_activity_BaseCocos2dxActivity_getScaleOnGameLayerY(JNIEnv *env, jobject self) { return 1.0f; }

JNI(inittialize)(JNIEnv *env, jobject self) { say(env, "inittialize()"); }
JNI(completeInitialize)(JNIEnv *env, jobject self) { say(env, "completeInitialize()"); }
JNI(response)(JNIEnv *env, jobject self, jint executeType, jint resultCode, jint paramA, jint paramB, jint paramC)
{
	say(env, "response(%d, %d, %d, %d, %d)", executeType, resultCode, paramA, paramB, paramC);
}
JNI(responseDialog)(JNIEnv *env, jobject self, jint dialogType, jint dialogId, jint responseCode)
{
	say(env, "responseDialog(%d, %d, %d)", dialogType, dialogId, responseCode);
}
JNI(exitProcessed)(JNIEnv *env, jclass type, jboolean tryDialog) { say(env, "exitProcessed(%s)", BOOL(tryDialog)); }
