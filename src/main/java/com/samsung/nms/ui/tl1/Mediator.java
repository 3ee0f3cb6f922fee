/*
 * Hub for the TL1 views and the session. Each participant registers itself through the matching
 * register overload, then calls the matching action with itself when its content changes, so the
 * hub can read its new state and react. There is one register/action pair for each of the seven
 * participant types.
 */
package com.samsung.nms.ui.tl1;

public interface Mediator {

	public abstract void register(TargetIdView targetIdView);

	public abstract void action(TargetIdView targetIdView);

	public abstract void register(CommandCodeView commandCodeView);

	public abstract void action(CommandCodeView commandCodeView);

	public abstract void register(StagingParameterView stagingParameterView);

	public abstract void action(StagingParameterView stagingParameterView);

	public abstract void register(MessagePayloadView messagePayloadView);

	public abstract void action(MessagePayloadView messagePayloadView);

	public abstract void register(InputMessageView inputMessageView);

	public abstract void action(InputMessageView inputMessageView);

	public abstract void register(OutputMessageView outputMessageView);

	public abstract void action(OutputMessageView outputMessageView);

	public abstract void register(TL1Session session);

	public abstract void action(TL1Session session);

}
