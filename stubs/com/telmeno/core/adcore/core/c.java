// Stand-in for the ad SDK's init config com.telmeno.core.adcore.core.c and its builder (c.s() ... .hanglu()).
// Keeps every value the app sets, by builder member name.
package com.telmeno.core.adcore.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class c {
    public final Map<String, Object> values;

    private c(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder s() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, Object> v = new LinkedHashMap<>();

        private Builder put(String key, Object value) { v.put(key, value); return this; }

        public Builder y(boolean debug) { return put("y", debug); }
        public Builder T(int env) { return put("T", env); }
        public Builder a0(String flavor) { return put("a0", flavor); }
        public Builder xiaoxue(String channel) { return put("xiaoxue", channel); }
        public Builder qingming(String userId) { return put("qingming", userId); }
        public Builder xiaoman(String tag) { return put("xiaoman", tag); }
        public Builder mangzhong(int retryCount) { return put("mangzhong", retryCount); }
        public Builder D0(String s) { return put("D0", s); }
        public Builder u(d.chunfen listener) { return put("u", listener); }
        public Builder i0(hanglu param) { return put("i0", param); }
        public Builder J0(String s) { return put("J0", s); }
        public Builder b(String s) { return put("b", s); }
        public Builder t(String s) { return put("t", s); }
        public Builder A(String s) { return put("A", s); }
        public Builder z(String s) { return put("z", s); }
        public Builder qiufen(boolean b) { return put("qiufen", b); }
        public Builder x(String s) { return put("x", s); }
        public Builder z0(String s) { return put("z0", s); }
        public Builder A0(String s) { return put("A0", s); }
        public Builder X(String s) { return put("X", s); }
        public Builder guyu(String s) { return put("guyu", s); }
        public Builder n0(String s) { return put("n0", s); }
        public Builder o0(String s) { return put("o0", s); }
        public Builder k0(String s) { return put("k0", s); }
        public Builder liqiu(String s) { return put("liqiu", s); }
        public Builder j0(String s) { return put("j0", s); }
        public Builder s0(Class<?> statisticsClass) { return put("s0", statisticsClass); }
        public Builder shuangjiang(boolean b) { return put("shuangjiang", b); }
        public Builder R(boolean b) { return put("R", b); }
        public Builder lidong(boolean b) { return put("lidong", b); }
        public Builder f0(int i) { return put("f0", i); }
        public Builder b0(List<String> list) { return put("b0", list); }
        public Builder p0(boolean b) { return put("p0", b); }
        public Builder r(List<String> list) { return put("r", list); }
        public Builder h0(boolean b) { return put("h0", b); }
        public Builder c0(String s) { return put("c0", s); }
        public Builder m(boolean b) { return put("m", b); }

        public c hanglu() { return new c(new LinkedHashMap<>(v)); }
    }
}
