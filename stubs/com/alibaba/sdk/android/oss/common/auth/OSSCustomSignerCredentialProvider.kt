// Stand-in for the Aliyun OSS Android SDK's credential providers (com.alibaba.sdk.android.oss.common.auth).
package com.alibaba.sdk.android.oss.common.auth

interface OSSCredentialProvider

abstract class OSSCustomSignerCredentialProvider : OSSCredentialProvider {
    abstract fun signContent(content: String): String
}
