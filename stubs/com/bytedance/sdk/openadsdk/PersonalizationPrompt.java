/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: the type of an ad's
 * personalization prompt; the placeholder ads carry none (DislikeInfo gives null). */
package com.bytedance.sdk.openadsdk;

public final class PersonalizationPrompt {

    private PersonalizationPrompt() {
    }
}
