/*
 * Resolves the fifty-one column keys of the "SportBean" schema in its constructor and copies them
 * between instances in b. Each key comes from the inherited a, with the property name passed
 * twice, and lands in its own long field. The fields run e through z, then A through Z, then a0,
 * b0 and c0. The field letter therefore says nothing about the property, and the lookup lines are
 * the only map between the two.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "SportBean" schema, in the order they are looked up.
public final class w2_2 extends io.realm.internal.c {
  /**
   * The lowercase fields e to z hold the first twenty-two keys, id through heartArray.
   */
  public long e;
  public long f;
  public long g;
  public long h;
  public long i;
  public long j;
  public long k;
  public long l;
  public long m;
  public long n;
  public long o;
  public long p;
  public long q;
  public long r;
  public long s;
  public long t;
  public long u;
  public long v;
  public long w;
  public long x;
  public long y;
  public long z;
  /**
   * The uppercase fields continue the sequence, with A holding paceArray and Z holding
   * aerobicValue, twenty-six keys in all.
   */
  public long A;
  public long B;
  public long C;
  public long D;
  public long E;
  public long F;
  public long G;
  public long H;
  public long I;
  public long J;
  public long K;
  public long L;
  public long M;
  public long N;
  public long O;
  public long P;
  public long Q;
  public long R;
  public long S;
  public long T;
  public long U;
  public long V;
  public long W;
  public long X;
  public long Y;
  public long Z;
  /**
   * Once the single letters run out, the last three keys go into a0, b0 and c0.
   */
  public long a0;
  public long b0;
  public long c0;

  public w2_2(OsSchemaInfo schemaInfo) {
    // Fifty-one is 22 lowercase plus 26 uppercase plus 3 suffixed fields, and the same number of
    // lookups follows.
    super(51, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SportBean");
    this.e = this.a("id", "id", objectSchemaInfo);
    this.f = this.a("macAddress", "macAddress", objectSchemaInfo);
    this.g = this.a("date", "date", objectSchemaInfo);
    this.h = this.a("model", "model", objectSchemaInfo);
    this.i = this.a("time", "time", objectSchemaInfo);
    this.j = this.a("sportTime", "sportTime", objectSchemaInfo);
    this.k = this.a("step", "step", objectSchemaInfo);
    this.l = this.a("calories", "calories", objectSchemaInfo);
    this.m = this.a("distance", "distance", objectSchemaInfo);
    this.n = this.a("location", "location", objectSchemaInfo);
    this.o = this.a("maxHeart", "maxHeart", objectSchemaInfo);
    this.p = this.a("avgHeart", "avgHeart", objectSchemaInfo);
    this.q = this.a("minHeart", "minHeart", objectSchemaInfo);
    this.r = this.a("maxFrequency", "maxFrequency", objectSchemaInfo);
    this.s = this.a("avgFrequency", "avgFrequency", objectSchemaInfo);
    this.t = this.a("minFrequency", "minFrequency", objectSchemaInfo);
    this.u = this.a("maxPace", "maxPace", objectSchemaInfo);
    this.v = this.a("avgPace", "avgPace", objectSchemaInfo);
    this.w = this.a("minPace", "minPace", objectSchemaInfo);
    this.x = this.a("goUpAltitude", "goUpAltitude", objectSchemaInfo);
    this.y = this.a("dropAltitude", "dropAltitude", objectSchemaInfo);
    // The five array properties, heartArray through speedArray, occupy z and A to D, one key each
    // like any other column.
    this.z = this.a("heartArray", "heartArray", objectSchemaInfo);
    this.A = this.a("paceArray", "paceArray", objectSchemaInfo);
    this.B = this.a("frequencyArray", "frequencyArray", objectSchemaInfo);
    this.C = this.a("altitudeArray", "altitudeArray", objectSchemaInfo);
    this.D = this.a("speedArray", "speedArray", objectSchemaInfo);
    this.E = this.a("year", "year", objectSchemaInfo);
    this.F = this.a("month", "month", objectSchemaInfo);
    this.G = this.a("day", "day", objectSchemaInfo);
    this.H = this.a("week", "week", objectSchemaInfo);
    this.I = this.a("deviceType", "deviceType", objectSchemaInfo);
    // Here migrated is not the last lookup: it sits in J, and the nineteen lookups after it,
    // oneLap to durationPause, fill K through c0.
    this.J = this.a("migrated", "migrated", objectSchemaInfo);
    this.K = this.a("oneLap", "oneLap", objectSchemaInfo);
    this.L = this.a("distanceOneLap", "distanceOneLap", objectSchemaInfo);
    this.M = this.a("effectiveExerciseTime", "effectiveExerciseTime", objectSchemaInfo);
    this.N = this.a("sportsExperience", "sportsExperience", objectSchemaInfo);
    this.O = this.a("averageLapTime", "averageLapTime", objectSchemaInfo);
    this.P = this.a("averageStepLength", "averageStepLength", objectSchemaInfo);
    this.Q = this.a("averageVerticalSpeed", "averageVerticalSpeed", objectSchemaInfo);
    this.R = this.a("averageSpeed", "averageSpeed", objectSchemaInfo);
    this.S = this.a("bestSpeed", "bestSpeed", objectSchemaInfo);
    this.T = this.a("bestPace", "bestPace", objectSchemaInfo);
    // The properties limit, anaerobic, aerobic, fatBurning and warmUp sit in U through Y. They are
    // kept apart from aerobicValue and anaerobicValue, which sit in Z and a0.
    this.U = this.a("limit", "limit", objectSchemaInfo);
    this.V = this.a("anaerobic", "anaerobic", objectSchemaInfo);
    this.W = this.a("aerobic", "aerobic", objectSchemaInfo);
    this.X = this.a("fatBurning", "fatBurning", objectSchemaInfo);
    this.Y = this.a("warmUp", "warmUp", objectSchemaInfo);
    this.Z = this.a("aerobicValue", "aerobicValue", objectSchemaInfo);
    this.a0 = this.a("anaerobicValue", "anaerobicValue", objectSchemaInfo);
    this.b0 = this.a("heartRateRecoveryRate", "heartRateRecoveryRate", objectSchemaInfo);
    this.c0 = this.a("durationPause", "durationPause", objectSchemaInfo);
  }

  @Override
  public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
    final w2_2 realmSrc = (w2_2) src;
    final w2_2 realmDst = (w2_2) dst;
    // All fifty-one fields are copied in declaration order. A field added above needs its own line
    // here, or dst keeps its old key for that field.
    realmDst.e = realmSrc.e;
    realmDst.f = realmSrc.f;
    realmDst.g = realmSrc.g;
    realmDst.h = realmSrc.h;
    realmDst.i = realmSrc.i;
    realmDst.j = realmSrc.j;
    realmDst.k = realmSrc.k;
    realmDst.l = realmSrc.l;
    realmDst.m = realmSrc.m;
    realmDst.n = realmSrc.n;
    realmDst.o = realmSrc.o;
    realmDst.p = realmSrc.p;
    realmDst.q = realmSrc.q;
    realmDst.r = realmSrc.r;
    realmDst.s = realmSrc.s;
    realmDst.t = realmSrc.t;
    realmDst.u = realmSrc.u;
    realmDst.v = realmSrc.v;
    realmDst.w = realmSrc.w;
    realmDst.x = realmSrc.x;
    realmDst.y = realmSrc.y;
    realmDst.z = realmSrc.z;
    realmDst.A = realmSrc.A;
    realmDst.B = realmSrc.B;
    realmDst.C = realmSrc.C;
    realmDst.D = realmSrc.D;
    realmDst.E = realmSrc.E;
    realmDst.F = realmSrc.F;
    realmDst.G = realmSrc.G;
    realmDst.H = realmSrc.H;
    realmDst.I = realmSrc.I;
    realmDst.J = realmSrc.J;
    realmDst.K = realmSrc.K;
    realmDst.L = realmSrc.L;
    realmDst.M = realmSrc.M;
    realmDst.N = realmSrc.N;
    realmDst.O = realmSrc.O;
    realmDst.P = realmSrc.P;
    realmDst.Q = realmSrc.Q;
    realmDst.R = realmSrc.R;
    realmDst.S = realmSrc.S;
    realmDst.T = realmSrc.T;
    realmDst.U = realmSrc.U;
    realmDst.V = realmSrc.V;
    realmDst.W = realmSrc.W;
    realmDst.X = realmSrc.X;
    realmDst.Y = realmSrc.Y;
    realmDst.Z = realmSrc.Z;
    // The suffixed fields are copied last, matching where they are declared.
    realmDst.a0 = realmSrc.a0;
    realmDst.b0 = realmSrc.b0;
    realmDst.c0 = realmSrc.c0;
  }
}
