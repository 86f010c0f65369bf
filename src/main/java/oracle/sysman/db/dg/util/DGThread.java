/*
 * Runs a subclass's operation on its own thread while a caller blocks in bwait for up to a
 * timeout. run polls once a second until bwait sets the waiting flag, runs runOperation, then
 * clears timedOut and notifies the waiter, so getTimedOut afterwards tells whether the wait ran
 * out first.
 */
package oracle.sysman.db.dg.util;

public abstract class DGThread extends Thread
{

	private boolean parentIsWaiting;
	private boolean timedOut;
	private Exception m_exception;

	public void run()
	{
		this.currentThread().setName(this.getName() + "-DataGuard-Thread");
		// parentIsWaiting needs the monitor, so it can read true only after bwait's wait has
		// released it; the later notify therefore cannot arrive before the caller waits.
		while (!parentIsWaiting()) {
			if (StandbyUtil.logger.isInfoEnabled()) {
				StandbyUtil.logger.info("DGThread: waiting for parent to release monitor");
			}
			try {
				this.sleep(1000);

			} catch (InterruptedException e) {
			}
		}
		try {
			if (StandbyUtil.logger.isInfoEnabled()) {
				StandbyUtil.logger.info("DGThread: running operation");
			}

			runOperation();
		} finally {
			if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("DGThread: complete");
			timedOut = false;
			breakThread();
		}
	}

	protected abstract void runOperation();

	public boolean getTimedOut()
	{
		return timedOut;
	}

	private synchronized boolean parentIsWaiting()
	{
		return parentIsWaiting;
	}

	protected void setException(Exception e)
	{
		m_exception = e;
	}

	protected Exception getException()
	{
		return m_exception;
	}

	/**
	 * used to wait on executing the operation
	 */
	synchronized public void bwait(int timeout)
	{
		try {
			parentIsWaiting = true;
			// Preset to true; only the finally block in run clears it.
			timedOut = true;
			this.wait(timeout);
		} catch (InterruptedException e) {
			StandbyUtil.logger.error("DGThread: " + e.toString());
		} catch (IllegalMonitorStateException e) {
			StandbyUtil.logger.error("DGThread: " + e.toString());

		}
	}

	/**
	 * used to notify the object that is holding onto the await
	 */
	synchronized private void breakThread()
	{
		try {
			this.notify();
		} catch (IllegalMonitorStateException e) {
			StandbyUtil.logger.error("DGThread: " + e);

		}
	}

}
