package com.samsung.nms.ui.tl1;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * What the view tests share: a mediator that counts the changes it is told of, the sample
 * files, and a search for a view's inner components.
 */
class TestSupport {

	static final String SAMPLES = "data/tl1/neType/neVersion/";

	static class RecordingMediator implements Mediator {

		int m_actions = 0;

		public void register(TargetIdView view) {
		}

		public void action(TargetIdView view) {
			m_actions++;
		}

		public void register(CommandCodeView view) {
		}

		public void action(CommandCodeView view) {
			m_actions++;
		}

		public void register(StagingParameterView view) {
		}

		public void action(StagingParameterView view) {
			m_actions++;
		}

		public void register(MessagePayloadView view) {
		}

		public void action(MessagePayloadView view) {
			m_actions++;
		}

		public void register(InputMessageView view) {
		}

		public void action(InputMessageView view) {
			m_actions++;
		}

		public void register(OutputMessageView view) {
		}

		public void action(OutputMessageView view) {
			m_actions++;
		}

		public void register(TL1Session session) {
		}

		public void action(TL1Session session) {
			m_actions++;
		}
	}

	/**
	 * @return the components of the type within the container, depth first.
	 */
	static <T> List<T> findAll(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(findAll((Container) c, type));
			}
		}
		return found;
	}

	static <T> T find(Container container, Class<T> type) {
		return findAll(container, type).get(0);
	}
}
