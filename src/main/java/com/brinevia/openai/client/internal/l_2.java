package com.brinevia.openai.client.internal;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import wu.q_2;

/**
 * `JSON` configurations.
 */
public abstract class l_2 {
  public static final q_2 a;

  static {
    // The builder starts from the default configuration in wu.c.d and then applies configure.
    a_2 configure = a_2.e_2;
    wu.b_2 from = wu.c.d;
    wu.h_2 builder = new wu.h_2(from);
    configure.invoke(builder);
    // Array polymorphism allows only the default discriminator name "type".
    if (builder.i && !v4_2.e(builder.j, "type")) {
      throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified"
              .toString());
    }
    boolean prettyPrint = builder.f;
    String indent = builder.g;
    // Without pretty printing the indent must stay at its four-space default. With pretty
    // printing, a custom indent may hold only space, tab, CR or LF characters. An empty indent
    // passes this check.
    if (!prettyPrint) {
      if (!v4_2.e(indent, "    ")) {
        throw new IllegalArgumentException("Indent should not be specified when default printing mode is used"
                .toString());
      }
    } else if (!v4_2.e(indent, "    ")) {
      // Only whitespace characters are accepted as a custom indent
      int allWhitespace = 0;
      int index = 0;
      while (true) {
        int length = indent.length();
        int isWhitespace = 1;
        if (index >= length) {
          allWhitespace = 1;
          break;
        }
        char charAt = indent.charAt(index);
        if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
          isWhitespace = 0;
        }
        if (isWhitespace == 0) {
          break;
        }
        index++;
      }
      if (allWhitespace == 0) {
        String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                .concat(indent);
        throw new IllegalArgumentException(message.toString());
      }
    }
    // The arguments must follow the j_2 constructor's order. Note that builder.f and builder.b
    // appear out of letter order.
    wu.j_2 configuration = new wu.j_2(builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g,
            builder.h, builder.i, builder.j, builder.k, builder.l, builder.m);
    a = new q_2(configuration, builder.n);
  }
}
