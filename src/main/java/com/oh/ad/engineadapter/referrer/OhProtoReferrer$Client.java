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

import protoreferrer.ClientBuilder;

public final class OhProtoReferrer$Client extends GeneratedMessageLite<OhProtoReferrer$Client, ClientBuilder> implements n2_2 {
    public static final int APPINSTALLTIME_FIELD_NUMBER = 4;
    public static final int INSTANTEXPERIENCELAUNCHED_FIELD_NUMBER = 5;
    private static volatile Parser<OhProtoReferrer$Client> PARSER = null;
    public static final int REFERRERCLICKTIME_FIELD_NUMBER = 3;
    public static final int REFERRERURL_FIELD_NUMBER = 2;
    private static final OhProtoReferrer$Client DEFAULT_INSTANCE = new OhProtoReferrer$Client();
    private long appInstallTime_;
    private boolean instantExperienceLaunched_;
    private long referrerClickTime_;
    private String referrerUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OhProtoReferrer$Client.class, DEFAULT_INSTANCE);
    }

    private OhProtoReferrer$Client() {
    }

    public static void assignAppInstallTime(OhProtoReferrer$Client client, long value) {
        client.setAppInstallTime(value);
    }

    public static void assignInstantExperienceLaunched(OhProtoReferrer$Client client, boolean value) {
        client.setInstantExperienceLaunched(value);
    }

    public static void assignReferrerClickTime(OhProtoReferrer$Client client, long value) {
        client.setReferrerClickTime(value);
    }

    public static void assignReferrerUrl(OhProtoReferrer$Client client, String value) {
        client.setReferrerUrl(value);
    }

    private void clearAppInstallTime() {
        this.appInstallTime_ = 0L;
    }

    private void clearInstantExperienceLaunched() {
        this.instantExperienceLaunched_ = false;
    }

    private void clearReferrerClickTime() {
        this.referrerClickTime_ = 0L;
    }

    private void clearReferrerUrl() {
        this.referrerUrl_ = getDefaultInstance().getReferrerUrl();
    }

    public static OhProtoReferrer$Client getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OhProtoReferrer$Client defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OhProtoReferrer$Client> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ClientBuilder newBuilder() {
        return (ClientBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OhProtoReferrer$Client parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OhProtoReferrer$Client parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAppInstallTime(long value) {
        this.appInstallTime_ = value;
    }

    private void setInstantExperienceLaunched(boolean value) {
        this.instantExperienceLaunched_ = value;
    }

    private void setReferrerClickTime(long value) {
        this.referrerClickTime_ = value;
    }

    private void setReferrerUrl(String value) {
        value.getClass();
        this.referrerUrl_ = value;
    }

    private void setReferrerUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.referrerUrl_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0002\u0005\u0004\0\0\0\u0002\u0208\u0003\u0002\u0004\u0002\u0005\u0007", new Object[]{"referrerUrl_", "referrerClickTime_", "appInstallTime_", "instantExperienceLaunched_"});
            case 3:
                return new OhProtoReferrer$Client();
            case 4:
                return new ClientBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OhProtoReferrer$Client> parser = PARSER;
                if (parser == null) {
                    synchronized (OhProtoReferrer$Client.class) {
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

    public long getAppInstallTime() {
        return this.appInstallTime_;
    }

    public boolean getInstantExperienceLaunched() {
        return this.instantExperienceLaunched_;
    }

    public long getReferrerClickTime() {
        return this.referrerClickTime_;
    }

    public String getReferrerUrl() {
        return this.referrerUrl_;
    }

    public ByteString getReferrerUrlBytes() {
        return ByteString.copyFromUtf8(this.referrerUrl_);
    }

    public static ClientBuilder newBuilder(OhProtoReferrer$Client client) {
        return (ClientBuilder) DEFAULT_INSTANCE.createBuilder(client);
    }

    public static OhProtoReferrer$Client parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OhProtoReferrer$Client parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OhProtoReferrer$Client parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static OhProtoReferrer$Client parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static OhProtoReferrer$Client parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OhProtoReferrer$Client parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OhProtoReferrer$Client parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OhProtoReferrer$Client parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OhProtoReferrer$Client parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OhProtoReferrer$Client parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
