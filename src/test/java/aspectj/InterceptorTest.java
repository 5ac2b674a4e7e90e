/*
 * Checks that beans returned from @LazyNull methods come back with the never-loaded notes list set
 * to null, while plain values, loaded lists and nested beans keep their values. It also checks
 * that each element of a returned list is cleaned, and that a thrown exception and a null result
 * pass through unchanged.
 */
package aspectj;

import static org.junit.Assert.*;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import annotation.LazyNull;
import example.Order;

public class InterceptorTest {

	@LazyNull
	Order order() {
		Order order = new Order("a");
		order.lines.add("line");
		order.previous = new Order("b");
		return order;
	}

	@LazyNull
	List<Order> orders() {
		// The null element in the middle must be tolerated, so the test checks that the size stays
		// three.
		return Arrays.asList(new Order("a"), null, new Order("b"));
	}

	@LazyNull
	Order fails(RuntimeException e) {
		throw e;
	}

	@LazyNull
	Order none() {
		return null;
	}

	@Test
	public void cleansReturnedBean() {
		Order order = order();
		assertNull(order.notes);
		assertEquals("a", order.name);
		assertEquals(Long.valueOf(1), order.number);
		assertEquals(new Date(0), order.date);
		assertEquals(LocalDate.EPOCH, order.due);
		assertEquals(Arrays.asList("line"), order.lines);
		assertEquals("b", order.previous.name);
		assertNull(order.previous.notes);
	}

	@Test
	public void cleansEachReturnedElement() {
		List<Order> orders = orders();
		assertEquals(3, orders.size());
		assertNull(orders.get(0).notes);
		assertNull(orders.get(2).notes);
	}

	@Test
	public void passesThrownExceptionAndNull() {
		RuntimeException thrown = new IllegalStateException();
		// assertSame proves that the very exception object reaches the caller, not a wrapper
		// around it.
		assertSame(thrown, assertThrows(IllegalStateException.class, () -> fails(thrown)));
		assertNull(none());
	}
}
