package setnull;

import static org.junit.Assert.assertNull;

import org.junit.Test;

import example.Order;

public class SetNullTest {

	@Test
	public void endsOnCycleAndCleansBoth() {
		Order parent = new Order("parent");
		Order child = new Order("child");
		parent.lines.add(child);
		child.previous = parent;
		SetNull.setNull(parent);
		assertNull(parent.notes);
		assertNull(child.notes);
	}
}
