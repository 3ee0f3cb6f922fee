package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.StagingParameter;

public interface StagingParameterView {

	public abstract void register(Mediator mediator);

	/**
	 * Shows the staging parameter of the message model read from the string; errors from the
	 * model factory propagate.
	 */
	public abstract void action(String uri) throws Exception;

	public abstract StagingParameter getStagingParameter();

}
