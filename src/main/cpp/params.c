/*
 * The native "params" library of com.bridetia.params.ParamsConfig: the app's service
 * addresses and keys. Here they point at the stand-ins: the server address is the setting
 * catzy.server.url (Java system property, else environment variable CATZY_SERVER_URL),
 * by default the stand-in server on 127.0.0.1; each key may be set the same way
 * (catzy.http.key / CATZY_HTTP_KEY, ...) and defaults to the stand-in server's value.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>

/* The setting `name` (system property, else NAME in the environment), or def. */
static jstring setting(JNIEnv *env, const char *name, const char *def, const char *suffix) {
    char buf[1024];
    const char *value = NULL;
    jstring prop = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = system ? (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;") : NULL;
    if (get) prop = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); prop = NULL; }
    if (prop) value = (*env)->GetStringUTFChars(env, prop, NULL);
    if (!value || !*value) {
        char var[128];
        size_t i;
        for (i = 0; name[i] && i < sizeof var - 1; i++) var[i] = name[i] == '.' ? '_' : (char) toupper((unsigned char) name[i]);
        var[i] = 0;
        if (prop && value) (*env)->ReleaseStringUTFChars(env, prop, value);
        prop = NULL;
        value = getenv(var);
    }
    if (!value || !*value) value = def;
    snprintf(buf, sizeof buf, "%s%s%s", value,
             suffix && *suffix && value[strlen(value) - 1] != '/' ? "/" : "", suffix ? suffix : "");
    if (prop) (*env)->ReleaseStringUTFChars(env, prop, value);
    return (*env)->NewStringUTF(env, buf);
}

#define SERVER "http://127.0.0.1:8787/"
#define PARAM(fn, name, def, suffix) \
    JNIEXPORT jstring JNICALL Java_com_bridetia_params_ParamsConfig_##fn(JNIEnv *env, jobject self) { \
        return setting(env, name, def, suffix); }

PARAM(serverUrl, "catzy.server.url", SERVER, "")
PARAM(ossEndpoint, "catzy.server.url", SERVER, "oss")
PARAM(ztServerUrl, "catzy.server.url", SERVER, "zt")
PARAM(ossAk, "catzy.oss.ak", "standin-ak", "")
PARAM(ossSk, "catzy.oss.sk", "standin-sk", "")
PARAM(httpCryptoKey, "catzy.http.key", "CatzyStandInKey1", "")
PARAM(httpCryptoIv, "catzy.http.iv", "CatzyStandInIv01", "")
PARAM(realmCryptoKey, "catzy.realm.key", "CatzyStandInRealmKey0123456789abCatzyStandInRealmKey0123456789ab", "")
PARAM(resourceCryptoKey, "catzy.resource.key", "CatzyStandInResourceKey012345678CatzyStandInResourceKey012345678", "")
PARAM(googleAuthWebClientId, "catzy.google.client", "standin-web-client.apps.googleusercontent.com", "")
PARAM(ZtAppKey, "catzy.zt.appkey", "standin-zt-appkey", "")
PARAM(ZtAppId, "catzy.zt.appid", "standin-zt-appid", "")
PARAM(TDAppId, "catzy.td.appid", "standin-td-appid", "")
