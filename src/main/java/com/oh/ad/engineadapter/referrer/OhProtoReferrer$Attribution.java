package com.oh.ad.engineadapter.referrer;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.n2_2;
import com.google.protobuf.y0_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoreferrer.AttributionBuilder;

public final class OhProtoReferrer$Attribution extends GeneratedMessageLite<OhProtoReferrer$Attribution, AttributionBuilder> implements n2_2 {
    public static final int ADGROUP_FIELD_NUMBER = 5;
    public static final int ADID_FIELD_NUMBER = 8;
    public static final int CAMPAIGN_FIELD_NUMBER = 4;
    public static final int CLICKLABEL_FIELD_NUMBER = 7;
    public static final int COSTAMOUNT_FIELD_NUMBER = 10;
    public static final int COSTCURRENCY_FIELD_NUMBER = 11;
    public static final int COSTTYPE_FIELD_NUMBER = 9;
    public static final int CREATIVE_FIELD_NUMBER = 6;
    public static final int NETWORK_FIELD_NUMBER = 3;
    private static final OhProtoReferrer$Attribution DEFAULT_INSTANCE;
    private static volatile Parser<OhProtoReferrer$Attribution> PARSER;
    public static final int TRACKERNAME_FIELD_NUMBER = 2;
    public static final int TRACKERTOKEN_FIELD_NUMBER = 1;
    private String adgroup_ = "";
    private String adid_ = "";
    private String campaign_ = "";
    private String clickLabel_ = "";
    private String costAmount_ = "";
    private String costCurrency_ = "";
    private String costType_ = "";
    private String creative_ = "";
    private String network_ = "";
    private String trackerName_ = "";
    private String trackerToken_ = "";

    static {
        OhProtoReferrer$Attribution attribution = new OhProtoReferrer$Attribution();
        DEFAULT_INSTANCE = attribution;
        GeneratedMessageLite.registerDefaultInstance(OhProtoReferrer$Attribution.class, attribution);
    }

    private OhProtoReferrer$Attribution() {
    }

    public static void assignAdgroup(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setAdgroup(value);
    }

    public static void assignAdid(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setAdid(value);
    }

    public static void assignCampaign(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setCampaign(value);
    }

    public static void assignClickLabel(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setClickLabel(value);
    }

    public static void assignCostAmount(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setCostAmount(value);
    }

    public static void assignCostCurrency(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setCostCurrency(value);
    }

    public static void assignCostType(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setCostType(value);
    }

    public static void assignCreative(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setCreative(value);
    }

    public static void assignNetwork(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setNetwork(value);
    }

    public static void assignTrackerName(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setTrackerName(value);
    }

    public static void assignTrackerToken(OhProtoReferrer$Attribution attribution, String value) {
        attribution.setTrackerToken(value);
    }

    private void clearAdgroup() {
        this.adgroup_ = getDefaultInstance().getAdgroup();
    }

    private void clearAdid() {
        this.adid_ = getDefaultInstance().getAdid();
    }

    private void clearCampaign() {
        this.campaign_ = getDefaultInstance().getCampaign();
    }

    private void clearClickLabel() {
        this.clickLabel_ = getDefaultInstance().getClickLabel();
    }

    private void clearCostAmount() {
        this.costAmount_ = getDefaultInstance().getCostAmount();
    }

    private void clearCostCurrency() {
        this.costCurrency_ = getDefaultInstance().getCostCurrency();
    }

    private void clearCostType() {
        this.costType_ = getDefaultInstance().getCostType();
    }

    private void clearCreative() {
        this.creative_ = getDefaultInstance().getCreative();
    }

    private void clearNetwork() {
        this.network_ = getDefaultInstance().getNetwork();
    }

    private void clearTrackerName() {
        this.trackerName_ = getDefaultInstance().getTrackerName();
    }

    private void clearTrackerToken() {
        this.trackerToken_ = getDefaultInstance().getTrackerToken();
    }

    public static OhProtoReferrer$Attribution getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OhProtoReferrer$Attribution defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OhProtoReferrer$Attribution> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AttributionBuilder newBuilder() {
        return (AttributionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OhProtoReferrer$Attribution parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OhProtoReferrer$Attribution parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAdgroup(String value) {
        value.getClass();
        this.adgroup_ = value;
    }

    private void setAdgroupBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.adgroup_ = bytes.toStringUtf8();
    }

    private void setAdid(String value) {
        value.getClass();
        this.adid_ = value;
    }

    private void setAdidBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.adid_ = bytes.toStringUtf8();
    }

    private void setCampaign(String value) {
        value.getClass();
        this.campaign_ = value;
    }

    private void setCampaignBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.campaign_ = bytes.toStringUtf8();
    }

    private void setClickLabel(String value) {
        value.getClass();
        this.clickLabel_ = value;
    }

    private void setClickLabelBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.clickLabel_ = bytes.toStringUtf8();
    }

    private void setCostAmount(String value) {
        value.getClass();
        this.costAmount_ = value;
    }

    private void setCostAmountBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.costAmount_ = bytes.toStringUtf8();
    }

    private void setCostCurrency(String value) {
        value.getClass();
        this.costCurrency_ = value;
    }

    private void setCostCurrencyBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.costCurrency_ = bytes.toStringUtf8();
    }

    private void setCostType(String value) {
        value.getClass();
        this.costType_ = value;
    }

    private void setCostTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.costType_ = bytes.toStringUtf8();
    }

    private void setCreative(String value) {
        value.getClass();
        this.creative_ = value;
    }

    private void setCreativeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.creative_ = bytes.toStringUtf8();
    }

    private void setNetwork(String value) {
        value.getClass();
        this.network_ = value;
    }

    private void setNetworkBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.network_ = bytes.toStringUtf8();
    }

    private void setTrackerName(String value) {
        value.getClass();
        this.trackerName_ = value;
    }

    private void setTrackerNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.trackerName_ = bytes.toStringUtf8();
    }

    private void setTrackerToken(String value) {
        value.getClass();
        this.trackerToken_ = value;
    }

    private void setTrackerTokenBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.trackerToken_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208", new Object[]{"trackerToken_", "trackerName_", "network_", "campaign_", "adgroup_", "creative_", "clickLabel_", "adid_", "costType_", "costAmount_", "costCurrency_"});
            case 3:
                return new OhProtoReferrer$Attribution();
            case 4:
                return new AttributionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OhProtoReferrer$Attribution> parser = PARSER;
                if (parser == null) {
                    synchronized (OhProtoReferrer$Attribution.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAdgroup() {
        return this.adgroup_;
    }

    public ByteString getAdgroupBytes() {
        return ByteString.copyFromUtf8(this.adgroup_);
    }

    public String getAdid() {
        return this.adid_;
    }

    public ByteString getAdidBytes() {
        return ByteString.copyFromUtf8(this.adid_);
    }

    public String getCampaign() {
        return this.campaign_;
    }

    public ByteString getCampaignBytes() {
        return ByteString.copyFromUtf8(this.campaign_);
    }

    public String getClickLabel() {
        return this.clickLabel_;
    }

    public ByteString getClickLabelBytes() {
        return ByteString.copyFromUtf8(this.clickLabel_);
    }

    public String getCostAmount() {
        return this.costAmount_;
    }

    public ByteString getCostAmountBytes() {
        return ByteString.copyFromUtf8(this.costAmount_);
    }

    public String getCostCurrency() {
        return this.costCurrency_;
    }

    public ByteString getCostCurrencyBytes() {
        return ByteString.copyFromUtf8(this.costCurrency_);
    }

    public String getCostType() {
        return this.costType_;
    }

    public ByteString getCostTypeBytes() {
        return ByteString.copyFromUtf8(this.costType_);
    }

    public String getCreative() {
        return this.creative_;
    }

    public ByteString getCreativeBytes() {
        return ByteString.copyFromUtf8(this.creative_);
    }

    public String getNetwork() {
        return this.network_;
    }

    public ByteString getNetworkBytes() {
        return ByteString.copyFromUtf8(this.network_);
    }

    public String getTrackerName() {
        return this.trackerName_;
    }

    public ByteString getTrackerNameBytes() {
        return ByteString.copyFromUtf8(this.trackerName_);
    }

    public String getTrackerToken() {
        return this.trackerToken_;
    }

    public ByteString getTrackerTokenBytes() {
        return ByteString.copyFromUtf8(this.trackerToken_);
    }

    public static AttributionBuilder newBuilder(OhProtoReferrer$Attribution attribution) {
        return (AttributionBuilder) DEFAULT_INSTANCE.createBuilder(attribution);
    }

    public static OhProtoReferrer$Attribution parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OhProtoReferrer$Attribution parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OhProtoReferrer$Attribution parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static OhProtoReferrer$Attribution parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static OhProtoReferrer$Attribution parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OhProtoReferrer$Attribution parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OhProtoReferrer$Attribution parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OhProtoReferrer$Attribution parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OhProtoReferrer$Attribution parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OhProtoReferrer$Attribution parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
