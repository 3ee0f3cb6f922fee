package com.samsung.nms.ui.tl1;

/**
 * One register/action pair per view type. A caller passing this must implement only one of these
 * types, or the overloaded call is ambiguous and does not compile.
 */
public interface Mediator {

	public abstract void register(TargetIdView targetIdView);

	public abstract void action(TargetIdView targetIdView);

	public abstract void register(CommandCodeView targetIdView);

	public abstract void action(CommandCodeView targetIdView);

	public abstract void register(StagingParameterView targetIdView);

	public abstract void action(StagingParameterView targetIdView);

	public abstract void register(MessagePayloadView targetIdView);

	public abstract void action(MessagePayloadView targetIdView);

	public abstract void register(InputMessageView targetIdView);

	public abstract void action(InputMessageView targetIdView);

	public abstract void register(OutputMessageView targetIdView);

	public abstract void action(OutputMessageView targetIdView);

	public abstract void register(TL1Session targetIdView);

	public abstract void action(TL1Session targetIdView);

}
