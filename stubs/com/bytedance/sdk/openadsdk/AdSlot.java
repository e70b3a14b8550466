// Stand-in for the ad SDK's ad request (the real SDK is not served): keeps what its Builder is given.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    public String codeId;
    public int imageWidth;
    public int imageHeight;
    /** Express view size in dp; the blank ad reports it on render. */
    public float expressViewWidth;
    public float expressViewHeight;
    public TTAdLoadType adLoadType;
    public int adCount;
    public boolean supportDeepLink;
    public String primeRit;

    public static final class Builder {
        public final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.adLoadType = type;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            slot.primeRit = primeRit;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
