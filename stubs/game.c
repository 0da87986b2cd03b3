/* Stand-in for the game's native C++ half (library game): only the purchase result,
   which it prints as nativeBuyResult(<paycode>, <result>) through Java's System.out. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_go_SoldierGoGo_nativeBuyResult(JNIEnv *env, jclass cls, jstring paycode, jint result) {
    const char *code = (*env)->GetStringUTFChars(env, paycode, NULL);
    char line[128];
    snprintf(line, sizeof line, "nativeBuyResult(%s, %d)", code, (int) result);
    (*env)->ReleaseStringUTFChars(env, paycode, code);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, system,
            (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}
