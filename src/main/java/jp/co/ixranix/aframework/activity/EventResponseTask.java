/*
 * Sends one result back to native code and echoes the owning ExecuteEventTask's event ID and three
 * params with it, so the reply can be matched to its request.
 */
package jp.co.ixranix.aframework.activity;

/** UI以外のスレッドからの戻り値を送信するタスクです。 */
class EventResponseTask implements Runnable {
	final ExecuteEventTask owner;
	final int result;
	/** 構築します。
	@param owner ExecuteEventTask
	@param result 戻り値 */
	EventResponseTask(ExecuteEventTask owner, int result) {
		super();
		this.owner = owner;
		this.result = result;
	}
	@Override
	public void run() {
		this.owner.jniInterface.response(this.owner.eventId, this.result, this.owner.paramA, this.owner.paramB, this.owner.paramC);
	}
}
