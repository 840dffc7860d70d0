/*
 * Signs request content for the Alibaba Cloud OSS SDK, using the access key and secret key of the
 * owning OssStorage.
 */
package com.bridetia.core.common.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

public final class OssSignerCredentialProvider extends OSSCustomSignerCredentialProvider {
    public final OssStorage owner;

    public OssSignerCredentialProvider(OssStorage storage) {
        super();
        owner = storage;
    }

    @Override
    public final String signContent(String content) {

        // Both keys are fetched from owner on every call rather than held in this provider.
        return OSSUtils.sign(
                owner.getAccessKey(),
                owner.getSecretKey(),
                content
        );
    }

}
