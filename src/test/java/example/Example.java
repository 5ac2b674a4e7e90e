package example;

import java.util.Arrays;
import java.util.List;

import annotation.LazyNull;

/**
 * Calls two @LazyNull methods from woven code, as a user's program does, and prints what came back.
 */
public class Example {

	static Order create(String name) {
		Order order = new Order(name);
		order.lines.add("1 x book");
		return order;
	}

	@LazyNull
	static Order order() {
		return create("single");
	}

	@LazyNull
	static List<Order> orders() {
		return Arrays.asList(create("first"), create("second"));
	}

	static void print(Order order) {
		System.out.println(order.name + ": number " + order.number + ", date " + order.date
				+ ", lines " + order.lines + ", notes " + order.notes);
	}

	public static void main(String[] args) {
		print(order());
		for (Order order : orders()) {
			print(order);
		}
	}
}
