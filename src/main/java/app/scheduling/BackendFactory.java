/*
 * Builds one of two backend objects on each call to get, chosen by a fixed case number. The four
 * providers are reused with different meanings per case: for case 0 they supply context, clock and
 * clock policy for a CctBackend, and otherwise executor, clock, initializer and guard for a
 * JobBackend. Each provider's result is cast, so a provider returning the wrong type makes get
 * throw ClassCastException.
 */
package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import app.click.Clock;

import app.net.Serializer;

import app.inject.Provider;

import app.factory.Factory;

import app.backend.ClockPolicy;
import app.backend.CctBackend;
import app.backend.JobBackend;
import app.backend.WorkInitializer;

import app.guard.Guard;

public final class BackendFactory implements Factory
{
 /**
  * Fixed at construction, so one instance always produces the same kind of backend.
  */
 public final int caseId;
 public final Provider contextProvider;
 public final Provider backendProvider;
 public final Provider clockProvider;
 public final Provider serializerProvider;
 public BackendFactory(Provider contextProvider,Provider backendProvider,Factory clockProvider,Provider serializerProvider,int caseId)
 {
  this.caseId=caseId;
  this.contextProvider=contextProvider;
  this.backendProvider=backendProvider;
  this.clockProvider=clockProvider;
  this.serializerProvider=serializerProvider;
 }
 @Override
 public final Object get()
 {
  // caseId selects which object this factory builds
  switch(caseId)
  {
   case 0:
   {
    Context context=(Context)contextProvider.get();
    Clock clock=(Clock)backendProvider.get();
    ClockPolicy policy=(ClockPolicy)clockProvider.get();
    Serializer serializer=(Serializer)serializerProvider.get();
    return new CctBackend(context,clock,policy);
   }
   // Any value other than 0, negative ones included, lands here.
   default:
   {
    Executor executor=(Executor)contextProvider.get();
    Clock clock=(Clock)backendProvider.get();
    WorkInitializer initializer=(WorkInitializer)clockProvider.get();
    Guard guard=(Guard)serializerProvider.get();
    return new JobBackend(executor,clock,initializer,guard);
   }
  }
 }
}
