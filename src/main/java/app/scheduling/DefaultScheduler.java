/*
 * Holds the executor, backend pool, work initializer, clock and guard a scheduler works with, each
 * set once by the constructor in public final fields.
 */
package app.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.logging.TransportLog;

import transport.TransportBackendPool;

import app.backend.WorkInitializer;

import app.click.Clock;

import app.guard.Guard;

public final class DefaultScheduler implements Scheduler
{
 /**
  * Shared by all instances and named after the TransportLog class, so its output follows that
  * name's logging configuration.
  */
 public static final Logger LOG=Logger.getLogger(TransportLog.class.getName());
 public final Executor executor;
 public final TransportBackendPool backend;
 public final WorkInitializer eventStore;
 public final Clock clock;
 public final Guard guard;
 public DefaultScheduler(Executor executor,TransportBackendPool backend,WorkInitializer eventStore,Clock clock,Guard guard)
 {
  this.executor=executor;
  this.backend=backend;
  this.eventStore=eventStore;
  this.clock=clock;
  this.guard=guard;
 }
 
}
