/*
 * Defines two protocol buffer message types, Req and Resp, each with a read-only interface, an
 * immutable message class and a mutable builder. Req holds a repeated adsLots string list and a
 * required token; Resp holds optional statusCode, reason, desc, price and adm values plus repeated
 * winNoticeUrl and lossNoticeUrl lists. A message comes either from bytes, through the type's
 * PARSER and its stream-reading constructor, or from a builder whose buildPartial copies the
 * fields and presence bits into a new instance. The static block at the end builds the descriptors
 * and field accessor tables, which both types read for their reflective accessors.
 */
package com.telmeno.core.csjcore.bidding.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CSJS2SBiddingBean {
    /**
     * The private constructor keeps the holder from being instantiated outside this class;
     * everything it offers is static members and nested types.
     */
    private CSJS2SBiddingBean() {
    }

    /**
     * Delegates to the lite variant, whose body is empty, so registering with either method leaves
     * the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensionsLite(registry);
    }

    public static void registerAllExtensionsLite(ExtensionRegistryLite registry) {
    }

    /**
     * Shared read surface of Resp and its builder, so code can read a finished message or a
     * half-built one through the same calls. The has methods report presence separately from
     * value: an unset statusCode and one set to 0 both return 0 from getStatusCode, and only
     * hasStatusCode tells them apart.
     */
    public interface RespOrBuilder extends MessageOrBuilder {
        /**
         * <code>optional int64 statusCode = 1;</code>
         */
        boolean hasStatusCode();

        /**
         * <code>optional int64 statusCode = 1;</code>
         */
        long getStatusCode();

        /**
         * <code>optional int32 reason = 2;</code>
         */
        boolean hasReason();

        /**
         * <code>optional int32 reason = 2;</code>
         */
        int getReason();

        /**
         * <code>optional string desc = 3;</code>
         */
        boolean hasDesc();

        /**
         * <code>optional string desc = 3;</code>
         */
        String getDesc();

        /**
         * <code>optional string desc = 3;</code>
         */
        ByteString
        getDescBytes();

        /**
         * <code>optional double price = 4;</code>
         */
        boolean hasPrice();

        /**
         * <code>optional double price = 4;</code>
         */
        double getPrice();

        /**
         * <code>optional string adm = 5;</code>
         */
        boolean hasAdm();

        /**
         * <code>optional string adm = 5;</code>
         */
        String getAdm();

        /**
         * <code>optional string adm = 5;</code>
         */
        ByteString
        getAdmBytes();

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        List<String>
        getWinNoticeUrlList();

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        int getWinNoticeUrlCount();

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        String getWinNoticeUrl(int index);

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        ByteString
        getWinNoticeUrlBytes(int index);

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        List<String>
        getLossNoticeUrlList();

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        int getLossNoticeUrlCount();

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        String getLossNoticeUrl(int index);

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        ByteString
        getLossNoticeUrlBytes(int index);
    }

    /**
     * Protobuf type {@code Resp}
     */
    public static final class Resp extends
            GeneratedMessageV3 implements RespOrBuilder {
        /**
         * Wire field numbers. A tag read by the parsing switch is number << 3 | wire type, so
         * statusCode (1, varint) arrives as 8, desc (3, length-delimited) as 26, price (4, 64-bit)
         * as 33 and lossNoticeUrl (7, length-delimited) as 58.
         */
        public static final int STATUSCODE_FIELD_NUMBER = 1;
        public static final int REASON_FIELD_NUMBER = 2;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int ADM_FIELD_NUMBER = 5;
        public static final int WINNOTICEURL_FIELD_NUMBER = 6;
        public static final int LOSSNOTICEURL_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        /**
         * Empty message with no presence bits and empty lists. newBuilder, toBuilder and mergeResp
         * compare against it by identity to skip needless merging.
         */
        private static final Resp DEFAULT_INSTANCE = new Resp();
        /**
         * Parser used by every parseFrom and parseDelimitedFrom overload and returned by parser()
         * and getParserForType(); each parse creates a new message through the stream-reading
         * constructor.
         */
        @Deprecated
        public static final Parser<Resp>
                PARSER = new AbstractParser<Resp>() {
            @Override
            public Resp parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Resp(input, extensionRegistry);
            }
        };
        /**
         * Presence bits of the optional fields: 0x01 statusCode, 0x02 reason, 0x04 desc, 0x08
         * price, 0x10 adm. The two repeated lists have no bit; an empty list stands for absence.
         */
        private int bitField0_;
        private long statusCode_;
        private int reason_;
        /**
         * Holds either a String or a raw ByteString. getDesc and getDescBytes swap the stored form
         * and cache it; volatile makes a swapped reference written by one thread visible to
         * readers on others.
         */
        private volatile Object desc_;
        private double price_;
        private volatile Object adm_;
        /**
         * After parsing or building these point to an unmodifiable view or to the shared empty
         * list, so the message never changes once handed out.
         */
        private LazyStringList winNoticeUrl_;
        private LazyStringList lossNoticeUrl_;
        /**
         * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        // Use Resp.newBuilder() to construct.
        private Resp(GeneratedMessageV3.Builder<?> builder) {
            // Used only by RespBuilder.buildPartial, which assigns the field values and presence
            // bits after this call.
            super(builder);
        }

        /**
         * Strings start as empty and both lists share the immutable empty list; numeric fields
         * keep Java's zero defaults. The stream constructor calls this first so any field missing
         * from the input reads as its default.
         */
        private Resp() {
            desc_ = "";
            adm_ = "";
            winNoticeUrl_ = LazyStringArrayList.EMPTY;
            lossNoticeUrl_ = LazyStringArrayList.EMPTY;
        }

        private Resp(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bits 0x20 and 0x40 record that winNoticeUrl_ or lossNoticeUrl_ has already been
            // replaced by a fresh list during this parse, so the shared empty list is never
            // appended to and the finally block knows which lists to freeze.
            int mutable_bitField0_ = 0;
            // Fields whose tags this switch does not recognise are kept here and written back out
            // by writeTo, so a round trip does not drop them.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the first case turns into
                    // the end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are stored in unknownFields; a false return from
                        // parseUnknownField stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Optional scalars simply overwrite, so if the input carries statusCode
                        // twice the last value wins and the presence bit is set either way.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            statusCode_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            reason_ = input.readInt32();
                            break;
                        }
                        // The string is kept as raw bytes; UTF-8 decoding is deferred until
                        // getDesc is first called, and invalid UTF-8 does not fail the parse here.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            desc_ = bs;
                            break;
                        }
                        // 33 is field 4 with wire type 1, the fixed 8-byte encoding that
                        // readDouble expects.
                        case 33: {
                            bitField0_ |= 0x00000008;
                            price_ = input.readDouble();
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            adm_ = bs;
                            break;
                        }
                        // The first element seen replaces the shared empty list with a new one;
                        // later elements append, so the list keeps wire order. Three winNoticeUrl
                        // entries in the input give a list of three in that order, duplicates
                        // included.
                        case 50: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                                winNoticeUrl_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            winNoticeUrl_.add(bs);
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000040) != 0)) {
                                lossNoticeUrl_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            lossNoticeUrl_.add(bs);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000020) != 0)) {
                    winNoticeUrl_ = winNoticeUrl_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00000040) != 0)) {
                    lossNoticeUrl_ = lossNoticeUrl_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor built by the outer class's static block, at index 1 of the file's message
            // types.
            return CSJS2SBiddingBean.respDescriptor;
        }

        public static Resp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Resp> parser() {
            return PARSER;
        }

        /**
         * Each parseFrom overload hands off to PARSER; the byte-array, ByteString and ByteBuffer
         * forms report problems as InvalidProtocolBufferException, while the stream forms go
         * through parseWithIOException and surface plain IOException.
         */
        public static Resp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Resp parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Resp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Resp parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Resp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Resp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Resp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Resp parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited forms read a varint length prefix first and parse exactly that many bytes, so
         * several messages can be read back from one stream in sequence.
         */
        public static Resp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Resp parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Resp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Resp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance returns a fresh empty builder without merging
         * anything.
         */
        public static RespBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespBuilder newBuilder(Resp prototype) {
            // Copies every field that is set in prototype into an empty builder; fields unset in
            // prototype stay unset.
            return DEFAULT_INSTANCE.toBuilder().mergeResp(prototype);
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Reflective creation path; returns an empty message equal in content to the default
            // instance.
            return new Resp();
        }

        @Override
        public Parser<Resp> getParserForType() {
            return PARSER;
        }

        @Override
        public Resp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * ensureFieldAccessorsInitialized binds the camel-case names listed in the static block to
         * the matching get, set, has and clear methods of Resp and RespBuilder, so renaming one of
         * those methods breaks reflective access.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CSJS2SBiddingBean.respFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Resp.class, RespBuilder.class);
        }

        /**
         * <code>optional int64 statusCode = 1;</code>
         */
        public boolean hasStatusCode() {
            // Presence comes from the bit, not the value: after setStatusCode(0) on a builder this
            // still returns true on the built message.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional int64 statusCode = 1;</code>
         */
        public long getStatusCode() {
            return statusCode_;
        }

        /**
         * <code>optional int32 reason = 2;</code>
         */
        public boolean hasReason() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional int32 reason = 2;</code>
         */
        public int getReason() {
            return reason_;
        }

        /**
         * <code>optional string desc = 3;</code>
         */
        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional string desc = 3;</code>
         */
        public String getDesc() {
            // Returns the cached String directly; otherwise decodes the stored bytes and caches
            // the String only if they are valid UTF-8, so invalid bytes stay stored as bytes, are
            // decoded again on each call and are written back unchanged by writeTo.
            final Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string desc = 3;</code>
         */
        public ByteString
        getDescBytes() {
            // Encodes a stored String once and caches the ByteString in its place; a later getDesc
            // decodes it again, so alternating calls flip the stored form back and forth without
            // changing the value.
            final Object ref = desc_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional double price = 4;</code>
         */
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>optional double price = 4;</code>
         */
        public double getPrice() {
            return price_;
        }

        /**
         * <code>optional string adm = 5;</code>
         */
        public boolean hasAdm() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <code>optional string adm = 5;</code>
         */
        public String getAdm() {
            final Object ref = adm_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    adm_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string adm = 5;</code>
         */
        public ByteString
        getAdmBytes() {
            final Object ref = adm_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                adm_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        public ProtocolStringList
        getWinNoticeUrlList() {
            // Returned as is; after parsing or building it is already an unmodifiable view or the
            // shared empty list.
            return winNoticeUrl_;
        }

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        public int getWinNoticeUrlCount() {
            return winNoticeUrl_.size();
        }

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        public String getWinNoticeUrl(int index) {
            // An index outside 0 to getWinNoticeUrlCount() - 1 throws from the list.
            return winNoticeUrl_.get(index);
        }

        /**
         * <code>repeated string winNoticeUrl = 6;</code>
         */
        public ByteString
        getWinNoticeUrlBytes(int index) {
            // Returns the element's bytes, encoding a String element to UTF-8 if it is stored that
            // way.
            return winNoticeUrl_.getByteString(index);
        }

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        public ProtocolStringList
        getLossNoticeUrlList() {
            return lossNoticeUrl_;
        }

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        public int getLossNoticeUrlCount() {
            return lossNoticeUrl_.size();
        }

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        public String getLossNoticeUrl(int index) {
            return lossNoticeUrl_.get(index);
        }

        /**
         * <code>repeated string lossNoticeUrl = 7;</code>
         */
        public ByteString
        getLossNoticeUrlBytes(int index) {
            return lossNoticeUrl_.getByteString(index);
        }

        /**
         * Resp declares no required fields, so the first call stores 1 and nothing in this method
         * ever stores 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set optional fields in field-number order, then each list element under its own
         * tag, then unknown fields. getRaw passes whatever form an element is stored in, String or
         * ByteString, so writing does not force a conversion.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt64(1, statusCode_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt32(2, reason_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 3, desc_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeDouble(4, price_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                GeneratedMessageV3.writeString(output, 5, adm_);
            }
            for (int i = 0; i < winNoticeUrl_.size(); i++) {
                GeneratedMessageV3.writeString(output, 6, winNoticeUrl_.getRaw(i));
            }
            for (int i = 0; i < lossNoticeUrl_.size(); i++) {
                GeneratedMessageV3.writeString(output, 7, lossNoticeUrl_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize is -1 until the first call, after which the stored total is returned; the
         * message is immutable, so the cached value stays valid.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, statusCode_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, reason_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, desc_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, price_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += GeneratedMessageV3.computeStringSize(5, adm_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < winNoticeUrl_.size(); i++) {
                    // Each element costs its length varint plus its bytes; "a" and "bc" give 2 + 3
                    // = 5 here.
                    dataSize += computeStringSizeNoTag(winNoticeUrl_.getRaw(i));
                }
                size += dataSize;
                // Field 6's tag, 50, fits in one byte, so each element adds one tag byte: the two
                // elements above total 5 + 2 = 7 bytes.
                size += 1 * getWinNoticeUrlList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < lossNoticeUrl_.size(); i++) {
                    dataSize += computeStringSizeNoTag(lossNoticeUrl_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getLossNoticeUrlList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Fields are compared only when both sides agree on presence, so an unset reason and an
         * explicitly set 0 make two messages unequal. A non-Resp argument is left to the
         * superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Resp)) {
                return super.equals(obj);
            }
            Resp other = (Resp) obj;

            if (hasStatusCode() != other.hasStatusCode()) {
                return false;
            }
            if (hasStatusCode()) {
                if (getStatusCode()
                        != other.getStatusCode()) {
                    return false;
                }
            }
            if (hasReason() != other.hasReason()) {
                return false;
            }
            if (hasReason()) {
                if (getReason()
                        != other.getReason()) {
                    return false;
                }
            }
            if (hasDesc() != other.hasDesc()) {
                return false;
            }
            if (hasDesc()) {
                if (!getDesc()
                        .equals(other.getDesc())) {
                    return false;
                }
            }
            if (hasPrice() != other.hasPrice()) {
                return false;
            }
            if (hasPrice()) {
                // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
                // matching how hashCode treats price.
                if (Double.doubleToLongBits(getPrice())
                        != Double.doubleToLongBits(
                        other.getPrice())) {
                    return false;
                }
            }
            if (hasAdm() != other.hasAdm()) {
                return false;
            }
            if (hasAdm()) {
                if (!getAdm()
                        .equals(other.getAdm())) {
                    return false;
                }
            }
            // Lists compare element by element in order; unknown fields must match too.
            if (!getWinNoticeUrlList()
                    .equals(other.getWinNoticeUrlList())) {
                return false;
            }
            if (!getLossNoticeUrlList()
                    .equals(other.getLossNoticeUrlList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed. Each present field mixes in
         * its field number and then its value, so equal values in different fields hash
         * differently; lists count only when non-empty.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasStatusCode()) {
                hash = (37 * hash) + STATUSCODE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getStatusCode());
            }
            if (hasReason()) {
                hash = (37 * hash) + REASON_FIELD_NUMBER;
                hash = (53 * hash) + getReason();
            }
            if (hasDesc()) {
                hash = (37 * hash) + DESC_FIELD_NUMBER;
                hash = (53 * hash) + getDesc().hashCode();
            }
            if (hasPrice()) {
                hash = (37 * hash) + PRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPrice()));
            }
            if (hasAdm()) {
                hash = (37 * hash) + ADM_FIELD_NUMBER;
                hash = (53 * hash) + getAdm().hashCode();
            }
            if (getWinNoticeUrlCount() > 0) {
                hash = (37 * hash) + WINNOTICEURL_FIELD_NUMBER;
                hash = (53 * hash) + getWinNoticeUrlList().hashCode();
            }
            if (getLossNoticeUrlCount() > 0) {
                hash = (37 * hash) + LOSSNOTICEURL_FIELD_NUMBER;
                hash = (53 * hash) + getLossNoticeUrlList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public RespBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RespBuilder toBuilder() {
            // The default instance yields an empty builder; any other message is copied in through
            // mergeResp.
            return this == DEFAULT_INSTANCE
                    ? new RespBuilder() : new RespBuilder().mergeResp(this);
        }

        @Override
        protected RespBuilder newBuilderForType(
                BuilderParent parent) {
            RespBuilder builder = new RespBuilder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Resp}
         */
        public static final class RespBuilder extends
                GeneratedMessageV3.Builder<RespBuilder> implements
                RespOrBuilder {
            /**
             * Bits 0x01 to 0x10 mark the same optional fields as the message's bitField0_. Bits
             * 0x20 and 0x40 mean winNoticeUrl_ or lossNoticeUrl_ is a private mutable list this
             * builder owns; when clear, the list may be shared with a built message, another
             * message or the empty list and must be copied before any write.
             */
            private int bitField0;
            private long statusCode_;
            private int reason_;
            private Object desc_ = "";
            private double price_;
            private Object adm_ = "";
            private LazyStringList winNoticeUrl_ = LazyStringArrayList.EMPTY;
            private LazyStringList lossNoticeUrl_ = LazyStringArrayList.EMPTY;

            // Construct using Resp.newBuilder()
            private RespBuilder() {
                maybeForceBuilderInitialization();
            }

            private RespBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return CSJS2SBiddingBean.respDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CSJS2SBiddingBean.respFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Resp.class, RespBuilder.class);
            }

            /**
             * The conditional has an empty body, so this has no effect either way.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every value to its default and clears all bits, ownership bits included, so
             * the next list write starts from a fresh copy of the empty list.
             */
            @Override
            public RespBuilder clear() {
                super.clear();
                statusCode_ = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                reason_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                desc_ = "";
                bitField0 = (bitField0 & ~0x00000004);
                price_ = 0D;
                bitField0 = (bitField0 & ~0x00000008);
                adm_ = "";
                bitField0 = (bitField0 & ~0x00000010);
                winNoticeUrl_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000020);
                lossNoticeUrl_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000040);
                return this;
            }

            @Override
            public RespBuilder clone() {
                return (RespBuilder) super.clone();
            }

            @Override
            public RespBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RespBuilder) super.setField(field, value);
            }

            @Override
            public RespBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return (RespBuilder) super.clearField(field);
            }

            @Override
            public RespBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (RespBuilder) super.clearOneof(oneof);
            }

            @Override
            public RespBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (RespBuilder) super.setRepeatedField(field, index, value);
            }

            @Override
            public RespBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RespBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final RespBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final RespBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CSJS2SBiddingBean.respDescriptor;
            }

            @Override
            public Resp getDefaultInstanceForType() {
                return Resp.getDefaultInstance();
            }

            /**
             * Wraps buildPartial with the required-field check; for Resp that check cannot fail.
             */
            @Override
            public Resp build() {
                Resp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Numeric fields are copied only when their bit is set; otherwise the new message
             * keeps its zero default. desc_ and adm_ are copied unconditionally since they hold
             * the empty string when unset.
             */
            @Override
            public Resp buildPartial() {
                Resp result = new Resp(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.statusCode_ = statusCode_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.reason_ = reason_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.price_ = price_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.adm_ = adm_;
                // An owned list is frozen into an unmodifiable view and ownership is dropped, so
                // the built message and this builder share the frozen list. A later add on the
                // builder first copies it, leaving the built message unchanged.
                if (((bitField0 & 0x00000020) != 0)) {
                    winNoticeUrl_ = winNoticeUrl_.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000020);
                }
                result.winNoticeUrl_ = winNoticeUrl_;
                if (((bitField0 & 0x00000040) != 0)) {
                    lossNoticeUrl_ = lossNoticeUrl_.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000040);
                }
                result.lossNoticeUrl_ = lossNoticeUrl_;
                // The message's presence bits come from to_bitField0_, built only from the bits
                // set above.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * <code>optional int64 statusCode = 1;</code>
             */
            public boolean hasStatusCode() {
                return ((bitField0 & 0x00000001) != 0);
            }

            /**
             * <code>optional int64 statusCode = 1;</code>
             */
            public long getStatusCode() {
                return statusCode_;
            }

            /**
             * <code>optional int64 statusCode = 1;</code>
             */
            public RespBuilder setStatusCode(long value) {
                // onChanged lets a parent builder, if any, learn that this one changed.
                bitField0 |= 0x00000001;
                statusCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 statusCode = 1;</code>
             */
            public RespBuilder clearStatusCode() {
                // Afterwards hasStatusCode returns false and the value reads as 0.
                bitField0 = (bitField0 & ~0x00000001);
                statusCode_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 reason = 2;</code>
             */
            public boolean hasReason() {
                return ((bitField0 & 0x00000002) != 0);
            }

            /**
             * <code>optional int32 reason = 2;</code>
             */
            public int getReason() {
                return reason_;
            }

            /**
             * <code>optional int32 reason = 2;</code>
             */
            public RespBuilder setReason(int value) {
                bitField0 |= 0x00000002;
                reason_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 reason = 2;</code>
             */
            public RespBuilder clearReason() {
                bitField0 = (bitField0 & ~0x00000002);
                reason_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional string desc = 3;</code>
             */
            public boolean hasDesc() {
                return ((bitField0 & 0x00000004) != 0);
            }

            /**
             * <code>optional string desc = 3;</code>
             */
            public String getDesc() {
                // Same lazy decoding as the message's getDesc: the String replaces the bytes only
                // if they are valid UTF-8.
                final Object ref = desc_;
                if (!(ref instanceof String)) {
                    final ByteString bs =
                            (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        desc_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string desc = 3;</code>
             */
            public ByteString
            getDescBytes() {
                final Object ref = desc_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string desc = 3;</code>
             */
            public RespBuilder setDesc(
                    String value) {
                // Null is rejected with NullPointerException; an empty string is accepted and
                // counts as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string desc = 3;</code>
             */
            public RespBuilder clearDesc() {
                bitField0 = (bitField0 & ~0x00000004);
                // The default instance's desc is the empty string its constructor assigned.
                desc_ = getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            /**
             * <code>optional string desc = 3;</code>
             */
            public RespBuilder setDescBytes(
                    ByteString value) {
                // Bytes are stored without UTF-8 validation; getDesc keeps them as bytes if they
                // turn out not to be valid.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double price = 4;</code>
             */
            public boolean hasPrice() {
                return ((bitField0 & 0x00000008) != 0);
            }

            /**
             * <code>optional double price = 4;</code>
             */
            public double getPrice() {
                return price_;
            }

            /**
             * <code>optional double price = 4;</code>
             */
            public RespBuilder setPrice(double value) {
                bitField0 |= 0x00000008;
                price_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double price = 4;</code>
             */
            public RespBuilder clearPrice() {
                bitField0 = (bitField0 & ~0x00000008);
                price_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>optional string adm = 5;</code>
             */
            public boolean hasAdm() {
                return ((bitField0 & 0x00000010) != 0);
            }

            /**
             * <code>optional string adm = 5;</code>
             */
            public String getAdm() {
                final Object ref = adm_;
                if (!(ref instanceof String)) {
                    final ByteString bs =
                            (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        adm_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string adm = 5;</code>
             */
            public ByteString
            getAdmBytes() {
                final Object ref = adm_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    adm_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string adm = 5;</code>
             */
            public RespBuilder setAdm(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                adm_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string adm = 5;</code>
             */
            public RespBuilder clearAdm() {
                bitField0 = (bitField0 & ~0x00000010);
                adm_ = getDefaultInstance().getAdm();
                onChanged();
                return this;
            }

            /**
             * <code>optional string adm = 5;</code>
             */
            public RespBuilder setAdmBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                adm_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public ProtocolStringList
            getWinNoticeUrlList() {
                // Callers get a read-only view, so the builder's list can change only through its
                // own methods, which handle ownership.
                return winNoticeUrl_.getUnmodifiableView();
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public int getWinNoticeUrlCount() {
                return winNoticeUrl_.size();
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public String getWinNoticeUrl(int index) {
                return winNoticeUrl_.get(index);
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public ByteString
            getWinNoticeUrlBytes(int index) {
                return winNoticeUrl_.getByteString(index);
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public RespBuilder setWinNoticeUrl(
                    int index, String value) {
                // Takes ownership before writing so a list shared with a built message is not
                // altered; an index outside the current size throws from the list.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWinNoticeUrlIsMutable();
                winNoticeUrl_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public RespBuilder addWinNoticeUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWinNoticeUrlIsMutable();
                winNoticeUrl_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public RespBuilder addAllWinNoticeUrl(
                    Iterable<String> values) {
                // Takes ownership first, then appends each value in iteration order.
                ensureWinNoticeUrlIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, winNoticeUrl_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public RespBuilder clearWinNoticeUrl() {
                // Points back at the shared empty list and drops ownership, so the next add makes
                // a fresh copy.
                winNoticeUrl_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000020);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string winNoticeUrl = 6;</code>
             */
            public RespBuilder addWinNoticeUrlBytes(
                    ByteString value) {
                // Appends the raw bytes without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWinNoticeUrlIsMutable();
                winNoticeUrl_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: if the list is not owned, it is copied into a new list and the bit
             * marks it owned. Example: after buildPartial freezes a two-element list,
             * addWinNoticeUrl copies those two, appends a third, and the built message still sees
             * two.
             */
            private void ensureWinNoticeUrlIsMutable() {
                if (!((bitField0 & 0x00000020) != 0)) {
                    winNoticeUrl_ = new LazyStringArrayList(winNoticeUrl_);
                    bitField0 |= 0x00000020;
                }
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public ProtocolStringList
            getLossNoticeUrlList() {
                return lossNoticeUrl_.getUnmodifiableView();
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public int getLossNoticeUrlCount() {
                return lossNoticeUrl_.size();
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public String getLossNoticeUrl(int index) {
                return lossNoticeUrl_.get(index);
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public ByteString
            getLossNoticeUrlBytes(int index) {
                return lossNoticeUrl_.getByteString(index);
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public RespBuilder setLossNoticeUrl(
                    int index, String value) {
                // Null values are rejected before ownership is taken, so a rejected call leaves
                // the list untouched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLossNoticeUrlIsMutable();
                lossNoticeUrl_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public RespBuilder addLossNoticeUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLossNoticeUrlIsMutable();
                lossNoticeUrl_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public RespBuilder addAllLossNoticeUrl(
                    Iterable<String> values) {
                ensureLossNoticeUrlIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, lossNoticeUrl_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public RespBuilder clearLossNoticeUrl() {
                // Same reset as clearWinNoticeUrl, applied to lossNoticeUrl_ and bit 0x40.
                lossNoticeUrl_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000040);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string lossNoticeUrl = 7;</code>
             */
            public RespBuilder addLossNoticeUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLossNoticeUrlIsMutable();
                lossNoticeUrl_.add(value);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule as ensureWinNoticeUrlIsMutable, guarded by bit 0x40.
             */
            private void ensureLossNoticeUrlIsMutable() {
                if (!((bitField0 & 0x00000040) != 0)) {
                    lossNoticeUrl_ = new LazyStringArrayList(lossNoticeUrl_);
                    bitField0 |= 0x00000040;
                }
            }

            /**
             * A Resp takes the typed path through mergeResp; any other message goes through the
             * superclass's reflective merge.
             */
            @Override
            public RespBuilder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Resp) {
                    return mergeResp((Resp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set scalars in other overwrite this builder's values; unset ones leave them alone.
             * Strings are copied in their stored form without conversion.
             */
            public RespBuilder mergeResp(Resp other) {
                // Merging the default instance changes nothing, checked by identity.
                if (other == Resp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStatusCode()) {
                    setStatusCode(other.getStatusCode());
                }
                if (other.hasReason()) {
                    setReason(other.getReason());
                }
                if (other.hasDesc()) {
                    bitField0 |= 0x00000004;
                    desc_ = other.desc_;
                    onChanged();
                }
                if (other.hasPrice()) {
                    setPrice(other.getPrice());
                }
                if (other.hasAdm()) {
                    bitField0 |= 0x00000010;
                    adm_ = other.adm_;
                    onChanged();
                }
                // An empty builder list adopts other's frozen list without copying and drops
                // ownership, so a later write copies it first; otherwise elements are appended.
                // Builder ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
                if (!other.winNoticeUrl_.isEmpty()) {
                    if (winNoticeUrl_.isEmpty()) {
                        winNoticeUrl_ = other.winNoticeUrl_;
                        bitField0 = (bitField0 & ~0x00000020);
                    } else {
                        ensureWinNoticeUrlIsMutable();
                        winNoticeUrl_.addAll(other.winNoticeUrl_);
                    }
                    onChanged();
                }
                if (!other.lossNoticeUrl_.isEmpty()) {
                    if (lossNoticeUrl_.isEmpty()) {
                        lossNoticeUrl_ = other.lossNoticeUrl_;
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        ensureLossNoticeUrlIsMutable();
                        lossNoticeUrl_.addAll(other.lossNoticeUrl_);
                    }
                    onChanged();
                }
                // Unknown fields of other are merged in as well, and onChanged runs even when only
                // they changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No required fields, so a Resp builder always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it. On a parse error the unfinished message is
             * still merged in the finally block before the underlying exception is rethrown, so
             * this builder keeps whatever fields were read before the failure.
             */
            @Override
            public RespBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Resp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Resp) e.getUnfinishedMessage();
                    // unwrapIOException returns the original IOException if one was wrapped,
                    // otherwise the protocol exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeResp(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Shared read surface of Req and ReqBuilder. hasToken reports presence; getToken returns the
     * empty string when the token is absent.
     */
    public interface ReqOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        List<String>
        getAdsLotsList();

        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        int getAdsLotsCount();

        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        String getAdsLots(int index);

        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        ByteString
        getAdsLotsBytes(int index);

        /**
         * <code>required string token = 2;</code>
         */
        boolean hasToken();

        /**
         * <code>required string token = 2;</code>
         */
        String getToken();

        /**
         * <code>required string token = 2;</code>
         */
        ByteString
        getTokenBytes();
    }

    /**
     * Protobuf type {@code Req}
     */
    public static final class Req extends
            GeneratedMessageV3 implements ReqOrBuilder {
        /**
         * adsLots (field 1, length-delimited) arrives under tag 10 and token (field 2) under tag
         * 18.
         */
        public static final int ADSLOTS_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Empty Req with no token; it fails isInitialized, and builders compare against it by
         * identity to skip merging.
         */
        private static final Req DEFAULT_INSTANCE = new Req();
        /**
         * Parser behind every Req parse method; it creates each message through the stream-reading
         * constructor.
         */
        @Deprecated
        public static final Parser<Req>
                PARSER = new AbstractParser<Req>() {
            @Override
            public Req parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Req(input, extensionRegistry);
            }
        };
        /**
         * Only bit 0x01 is used, marking token as present; adsLots has no presence bit.
         */
        private int bitField0_;
        private LazyStringList adsLots_;
        /**
         * Holds a String or raw ByteString, swapped lazily by getToken and getTokenBytes; volatile
         * publishes the swapped reference across threads.
         */
        private volatile Object token_;
        /**
         * Cache for isInitialized: -1 unknown, 0 token missing, 1 token present.
         */
        private byte memoizedIsInitialized = -1;

        // Use Req.newBuilder() to construct.
        private Req(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty list and empty token string; the stream constructor calls this first so absent
         * fields read as these defaults.
         */
        private Req() {
            adsLots_ = LazyStringArrayList.EMPTY;
            token_ = "";
        }

        private Req(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x01 records that adsLots_ has been replaced with a fresh list during this
            // parse, so the shared empty list is not appended to and the finally block knows to
            // freeze it.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A 0 tag marks the end of input; unrecognised tags are stored in
                    // unknownFields, and a false return from parseUnknownField also stops the
                    // loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Elements are appended in wire order; duplicates are kept.
                        case 10: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                adsLots_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            adsLots_.add(bs);
                            break;
                        }
                        // A repeated token tag overwrites, so the last one wins. The constructor
                        // does not require a token; absence is detected later by isInitialized.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            token_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    adsLots_ = adsLots_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor at index 0 of the file's message types, assigned in the static block.
            return CSJS2SBiddingBean.reqDescriptor;
        }

        public static Req getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Req> parser() {
            return PARSER;
        }

        public static Req parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Req parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Req parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Req parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * These overloads run PARSER.parseFrom, which also checks isInitialized, so input without
         * a token fails with InvalidProtocolBufferException; parsePartialFrom on parser() skips
         * that check.
         */
        public static Req parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Req parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Req parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Req parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one Req.
         */
        public static Req parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Req parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Req parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Req parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReqBuilder newBuilder() {
            // Starts from an empty builder; build() on it fails until setToken or setTokenBytes is
            // called.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqBuilder newBuilder(Req prototype) {
            // Copies the set fields of prototype, including its adsLots elements, into an empty
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeReq(prototype);
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Req();
        }

        @Override
        public Parser<Req> getParserForType() {
            return PARSER;
        }

        @Override
        public Req getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the names "AdsLots" and "Token" from the static block to this class's and
            // ReqBuilder's accessor methods; the method names must keep matching those names.
            return CSJS2SBiddingBean.reqFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Req.class, ReqBuilder.class);
        }

        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        public ProtocolStringList
        getAdsLotsList() {
            // Returned as is; after parsing or building it is already read-only.
            return adsLots_;
        }

        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        public int getAdsLotsCount() {
            return adsLots_.size();
        }

        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        public String getAdsLots(int index) {
            return adsLots_.get(index);
        }

        /**
         * <pre>
         *广告位数组
         * </pre>
         *
         * <code>repeated string adsLots = 1;</code>
         */
        public ByteString
        getAdsLotsBytes(int index) {
            return adsLots_.getByteString(index);
        }

        /**
         * <code>required string token = 2;</code>
         */
        public boolean hasToken() {
            // An explicitly set empty token still counts as present.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required string token = 2;</code>
         */
        public String getToken() {
            // Decodes stored bytes on demand and caches the String only if the bytes are valid
            // UTF-8.
            final Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string token = 2;</code>
         */
        public ByteString
        getTokenBytes() {
            // Encodes a stored String once and caches the resulting bytes in its place.
            final Object ref = token_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * The result is cached because the message is immutable; a message whose token bit is
         * clear stores 0 and reports false from then on.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasToken()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * adsLots elements are written first under tag 10 each, then token if present, then
         * unknown fields; a missing token is simply not written.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < adsLots_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, adsLots_.getRaw(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 2, token_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. Example: adsLots ["ab"] and token "xyz" give 1 tag + 1
         * length + 2 bytes = 4 for the list and 1 + 1 + 3 = 5 for the token, 9 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < adsLots_.size(); i++) {
                    dataSize += computeStringSizeNoTag(adsLots_.getRaw(i));
                }
                size += dataSize;
                // Field 1's tag, 10, fits in one byte, so each element adds one byte.
                size += 1 * getAdsLotsList().size();
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, token_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Lists must match element by element; tokens are compared only when both sides agree on
         * presence.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Req)) {
                return super.equals(obj);
            }
            Req other = (Req) obj;

            if (!getAdsLotsList()
                    .equals(other.getAdsLotsList())) {
                return false;
            }
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken()) {
                if (!getToken()
                        .equals(other.getToken())) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Cached in memoizedHashCode with 0 meaning not yet computed; adsLots contributes only
         * when non-empty, token only when present.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getAdsLotsCount() > 0) {
                hash = (37 * hash) + ADSLOTS_FIELD_NUMBER;
                hash = (53 * hash) + getAdsLotsList().hashCode();
            }
            if (hasToken()) {
                hash = (37 * hash) + TOKEN_FIELD_NUMBER;
                hash = (53 * hash) + getToken().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public ReqBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ReqBuilder toBuilder() {
            // The default instance gives a fresh builder; any other message is copied in through
            // mergeReq.
            return this == DEFAULT_INSTANCE
                    ? new ReqBuilder() : new ReqBuilder().mergeReq(this);
        }

        @Override
        protected ReqBuilder newBuilderForType(
                BuilderParent parent) {
            ReqBuilder builder = new ReqBuilder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Req}
         */
        public static final class ReqBuilder extends
                GeneratedMessageV3.Builder<ReqBuilder> implements
                ReqOrBuilder {
            /**
             * Bit 0x01 means adsLots_ is a private mutable list owned by this builder; bit 0x02
             * marks token present. The message uses 0x01 for token, and buildPartial maps one onto
             * the other.
             */
            private int bitField0;
            private LazyStringList adsLots_ = LazyStringArrayList.EMPTY;
            private Object token_ = "";

            // Construct using Req.newBuilder()
            private ReqBuilder() {
                maybeForceBuilderInitialization();
            }

            private ReqBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return CSJS2SBiddingBean.reqDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CSJS2SBiddingBean.reqFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Req.class, ReqBuilder.class);
            }

            /**
             * Both branches are empty, so this call has no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Clears both bits and restores the defaults, so the next adsLots write copies the
             * shared empty list and build() fails until a token is set again.
             */
            @Override
            public ReqBuilder clear() {
                super.clear();
                adsLots_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                token_ = "";
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            @Override
            public ReqBuilder clone() {
                return (ReqBuilder) super.clone();
            }

            @Override
            public ReqBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (ReqBuilder) super.setField(field, value);
            }

            @Override
            public ReqBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return (ReqBuilder) super.clearField(field);
            }

            @Override
            public ReqBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (ReqBuilder) super.clearOneof(oneof);
            }

            @Override
            public ReqBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (ReqBuilder) super.setRepeatedField(field, index, value);
            }

            @Override
            public ReqBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (ReqBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final ReqBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ReqBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CSJS2SBiddingBean.reqDescriptor;
            }

            @Override
            public Req getDefaultInstanceForType() {
                return Req.getDefaultInstance();
            }

            /**
             * Throws the library's UninitializedMessageException when no token was set;
             * buildPartial alone would return the incomplete message.
             */
            @Override
            public Req build() {
                Req result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * An owned adsLots list is frozen into an unmodifiable view and ownership dropped, so
             * later builder writes copy it and the built message does not change.
             */
            @Override
            public Req buildPartial() {
                Req result = new Req(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((bitField0 & 0x00000001) != 0)) {
                    adsLots_ = adsLots_.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.adsLots_ = adsLots_;
                // Builder bit 0x02 for token becomes message bit 0x01; token_ itself is copied
                // even when unset, holding the empty string then.
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.token_ = token_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ReqBuilder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Req) {
                    return mergeReq((Req) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The default instance is skipped by identity. An empty builder list adopts other's
             * frozen list without copying and drops ownership; otherwise other's elements are
             * appended in order. A present token in other replaces this builder's token in its
             * stored form.
             */
            public ReqBuilder mergeReq(Req other) {
                if (other == Req.getDefaultInstance()) {
                    return this;
                }
                if (!other.adsLots_.isEmpty()) {
                    if (adsLots_.isEmpty()) {
                        adsLots_ = other.adsLots_;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureAdsLotsIsMutable();
                        adsLots_.addAll(other.adsLots_);
                    }
                    onChanged();
                }
                if (other.hasToken()) {
                    bitField0 |= 0x00000002;
                    token_ = other.token_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Checks the token bit on each call, uncached because the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasToken()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses one message and merges it; if parsing fails, the part read so far is merged
             * in the finally block before the underlying exception is rethrown.
             */
            @Override
            public ReqBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Req parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Req) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeReq(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public ProtocolStringList
            getAdsLotsList() {
                // Returns a read-only view so callers cannot bypass ownership tracking.
                return adsLots_.getUnmodifiableView();
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public int getAdsLotsCount() {
                return adsLots_.size();
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public String getAdsLots(int index) {
                return adsLots_.get(index);
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public ByteString
            getAdsLotsBytes(int index) {
                return adsLots_.getByteString(index);
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public ReqBuilder setAdsLots(
                    int index, String value) {
                // Null values are rejected; ownership is taken before the write, and an index
                // outside the current size throws from the list.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdsLotsIsMutable();
                adsLots_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public ReqBuilder addAdsLots(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdsLotsIsMutable();
                adsLots_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public ReqBuilder addAllAdsLots(
                    Iterable<String> values) {
                // Takes ownership and then appends each value in iteration order.
                ensureAdsLotsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, adsLots_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public ReqBuilder clearAdsLots() {
                // Returns to the shared empty list and drops ownership, so the next add copies it
                // first.
                adsLots_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *广告位数组
             * </pre>
             *
             * <code>repeated string adsLots = 1;</code>
             */
            public ReqBuilder addAdsLotsBytes(
                    ByteString value) {
                // Appends the bytes as given without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdsLotsIsMutable();
                adsLots_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard: an unowned list is copied into a new list and bit 0x01 marks it
             * owned, leaving any message that shares the old list unchanged.
             */
            private void ensureAdsLotsIsMutable() {
                if (!((bitField0 & 0x00000001) != 0)) {
                    adsLots_ = new LazyStringArrayList(adsLots_);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * <code>required string token = 2;</code>
             */
            public boolean hasToken() {
                // Reads builder bit 0x02, not the 0x01 the message uses for token.
                return ((bitField0 & 0x00000002) != 0);
            }

            /**
             * <code>required string token = 2;</code>
             */
            public String getToken() {
                // Same lazy decoding as Req.getToken, applied to the builder's own token_.
                final Object ref = token_;
                if (!(ref instanceof String)) {
                    final ByteString bs =
                            (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        token_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string token = 2;</code>
             */
            public ByteString
            getTokenBytes() {
                final Object ref = token_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string token = 2;</code>
             */
            public ReqBuilder setToken(
                    String value) {
                // Null is rejected; an empty string is accepted and satisfies the required check
                // in isInitialized.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                token_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string token = 2;</code>
             */
            public ReqBuilder clearToken() {
                bitField0 = (bitField0 & ~0x00000002);
                // Clearing the bit makes build() fail again until a new token is set; the value
                // returns to the default instance's empty string.
                token_ = getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            /**
             * <code>required string token = 2;</code>
             */
            public ReqBuilder setTokenBytes(
                    ByteString value) {
                // Bytes are stored without validation and still satisfy the required check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                token_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Descriptors and accessor tables for both message types, each assigned once in the static
     * block and read by the types' getDescriptor and internalGetFieldAccessorTable methods.
     */
    private static final Descriptors.Descriptor
            reqDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            reqFieldAccessorTable;
    private static final Descriptors.Descriptor
            respDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            respFieldAccessorTable;

    static {
        // Serialized schema passed unchanged to the descriptor builder. The message order and
        // field layout it encodes must stay in step with the classes above, since the block below
        // picks Req and Resp by position and the accessor tables by field order.
        String[] descriptorData = {
                "\n\034bean/CSJS2SBiddingBean.proto\"%\n\003Req\022\017\n" +
                        "\007adsLots\030\001 \003(\t\022\r\n\005token\030\002 \002(\t\"\201\001\n\004Resp\022\022" +
                        "\n\nstatusCode\030\001 \001(\003\022\016\n\006reason\030\002 \001(\005\022\014\n\004de" +
                        "sc\030\003 \001(\t\022\r\n\005price\030\004 \001(\001\022\013\n\003adm\030\005 \001(\t\022\024\n\014" +
                        "winNoticeUrl\030\006 \003(\t\022\025\n\rlossNoticeUrl\030\007 \003" +
                        "(\tB2\n\035com.xm.ark.csjcore.bidding.pbB\021CSJ" +
                        "S2SBiddingBean"
        };
        // Builds the file descriptor from the serialized schema with an empty dependency array, so
        // no other descriptor files are consulted.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Req is taken from position 0 of the message types; reordering them in the schema would
        // swap the descriptors the two classes report.
        reqDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Accessor names are listed in field order; ensureFieldAccessorsInitialized later resolves
        // each one to get, set, has and clear methods with that name.
        reqFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                reqDescriptor,
                new String[]{"AdsLots", "Token",});
        // Resp is taken from position 1 of the message types.
        respDescriptor =
                getDescriptor().getMessageTypes().get(1);
        // Seven names for Resp's seven fields, in field-number order, resolved lazily to Resp and
        // RespBuilder methods.
        respFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                respDescriptor,
                new String[]{"StatusCode", "Reason", "Desc", "Price", "Adm", "WinNoticeUrl", "LossNoticeUrl",});
    }

    /**
     * Declared below the static block but without an initializer, so the value assigned in the
     * block is kept when class initialization reaches this declaration.
     */
    private static Descriptors.FileDescriptor
            fileDescriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the descriptor built during class initialization; the message descriptors above
        // are looked up from it by position.
        return fileDescriptor;
    }
}
