/*
 * Checks that SetNull.setNull walks a bean graph and nulls each never-loaded notes list it
 * reaches.
 */
package setnull;

import static org.junit.Assert.assertNull;

import java.util.List;

import org.hibernate.collection.internal.PersistentBag;
import org.junit.Test;

import example.Order;

public class SetNullTest {

	@Test
	public void endsOnCycleAndCleansBoth() {
		Order parent = new Order("parent");
		Order child = new Order("child");
		// The parent and child reach each other, so the walk has to stop at a bean it has already
		// seen.
		parent.lines.add(child);
		child.previous = parent;
		SetNull.setNull(parent);
		assertNull(parent.notes);
		assertNull(child.notes);
	}

	static class Catalog {
		static final List<Object> ALL = new PersistentBag();
	}

	@Test
	public void failedFieldLeavesNoBeanOnPath() {
		Order walked = new Order("walked");
		walked.lines.add(new Catalog());
		SetNull.setNull(walked);
		walked.lines.clear();
		Order holder = new Order("holder");
		holder.previous = walked;
		// walked was already walked once beside a Catalog holding a static final list. Reaching it
		// again through holder.previous must still leave its notes null.
		SetNull.setNull(holder);
		assertNull(walked.notes);
	}
}
