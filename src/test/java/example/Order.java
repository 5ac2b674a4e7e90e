package example;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.collection.internal.PersistentBag;

/**
 * A bean as a closed session leaves it: plain values, a loaded list and a list of notes that no
 * session ever loaded, so reading it throws.
 */
public class Order {

	public String name;
	public Long number = 1L;
	public Date date = new Date(0);
	public List<Object> lines = new ArrayList<Object>();
	public List<Object> notes = new PersistentBag();
	public Order previous;
	public LocalDate due = LocalDate.EPOCH;

	public Order(String name) {
		this.name = name;
	}
}
