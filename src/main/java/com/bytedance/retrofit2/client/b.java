package com.bytedance.retrofit2.client;

import com.bytedance.retrofit2.mime.TypedOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request: a method, b url, c headers, d body (null for none), e max response length
 * (0 or less for none), f extra info handed through to the raw response, g the body is handed on
 * unread (@Streaming).
 */
public final class b {
    public final String a;
    public final String b;
    public final List<Header> c;
    public final TypedOutput d;
    public final int e;
    public final Object f;
    public boolean g;

    public b(String method, String url, List<Header> headers, TypedOutput body, int maxLength, Object extraInfo) {
        this.a = method;
        this.b = url;
        this.c = headers == null ? Collections.<Header>emptyList() : Collections.unmodifiableList(new ArrayList<Header>(headers));
        this.d = body;
        this.e = maxLength;
        this.f = extraInfo;
    }

    public a a() {
        a builder = new a();
        builder.a = this.a;
        builder.b = this.b;
        builder.c = new ArrayList<Header>(this.c);
        builder.d = this.d;
        builder.e = this.e;
        builder.f = this.f;
        builder.g = this.g;
        return builder;
    }

    public static final class a {
        public String a;
        public String b;
        public List<Header> c;
        public TypedOutput d;
        public int e;
        public Object f;
        public boolean g;

        public a a(String url) {
            this.b = url;
            return this;
        }

        public b a() {
            b request = new b(this.a, this.b, this.c, this.d, this.e, this.f);
            request.g = this.g;
            return request;
        }
    }
}
