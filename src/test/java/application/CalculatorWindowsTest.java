/*
 * Tests the Profits and ProfitsDiscounts windows by building each through its constructor, then
 * reaching its private Swing fields by reflection through part(). Each test stores a new window in
 * the shared field before any part() call. It then sets field text, clicks a button and compares
 * label text. After every test the window's frame is disposed.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Drives each program's own window, as its main builds it: types into the real fields, clicks the
 * real buttons and reads the real labels.
 */
class CalculatorWindowsTest {
	
	/**
	 * Holds the window under test; part() reads fields from it by name, so each test must assign
	 * it first.
	 */
	private Object window;
	
	
	@AfterEach
	void closeWindow() throws Exception {
		// This needs every window class to declare a field named frame; disposing it stops windows
		// from piling up across tests.
		this.<JFrame>part("frame").dispose();
	}
	
	//-Profits
	@Test
	void profitsCalculateShowsUnroundedProfit() throws Exception {
		window = new Profits();
		this.<JTextField>part("boughtPrice").setText("50");
		this.<JTextField>part("sellingPrice").setText("100");
		this.<JButton>part("calculate").doClick();
		// With 50 bought and 100 selling, the expected text is 48.0, with no rounding to two
		// places.
		assertEquals("48.0", this.<JLabel>part("profitLabel").getText());
	}
	
	@Test
	void profitsEmptyFieldThrowsAndLeavesLabel() throws Exception {
		window = new Profits();
		this.<JTextField>part("boughtPrice").setText("");
		// doClick calls the listeners on this thread, so a parse failure reaches assertThrows.
		assertThrows(NumberFormatException.class, () -> this.<JButton>part("calculate").doClick());
		// The label keeps its starting text because the exception comes before any label is set.
		assertEquals("<profit>", this.<JLabel>part("profitLabel").getText());
	}
	
	//-ProfitsDiscounts
	@Test
	void profitsDiscountsCalculateShowsRoundedProfit() throws Exception {
		window = new ProfitsDiscounts();
		this.<JTextField>part("boughtPrice").setText("10");
		this.<JTextField>part("sellingPrice").setText("19.99");
		this.<JButton>part("calculate").doClick();
		assertEquals("9.59", this.<JLabel>part("profitLabel").getText());
	}
	
	@Test
	void profitsDiscountsDiscountsShowsRoundedShares() throws Exception {
		window = new ProfitsDiscounts();
		this.<JTextField>part("storePrice").setText("12.99");
		this.<JButton>part("discounts").doClick();
		assertEquals("7.79", this.<JLabel>part("sixtyLabel").getText());
		assertEquals("9.09", this.<JLabel>part("seventyLabel").getText());
		assertEquals("10.39", this.<JLabel>part("eightyLabel").getText());
		assertEquals("0.0", this.<JLabel>part("profitLabel").getText());
	}
	
	@Test
	void profitsDiscountsRoundsUnderCommaDecimalLocale() throws Exception {
		Locale before = Locale.getDefault();
		// Germany writes decimals with a comma, yet the labels must still read with a dot.
		Locale.setDefault(Locale.GERMANY);
		try {
			window = new ProfitsDiscounts();
			this.<JTextField>part("boughtPrice").setText("10");
			this.<JTextField>part("sellingPrice").setText("19.99");
			this.<JTextField>part("storePrice").setText("12.99");
			this.<JButton>part("discounts").doClick();
			assertEquals("9.59", this.<JLabel>part("profitLabel").getText());
			assertEquals("7.79", this.<JLabel>part("sixtyLabel").getText());
		} finally {
			// Restoring in finally keeps the changed locale from leaking into later tests.
			Locale.setDefault(before);
		}
	}
	
	@Test
	void profitsDiscountsTextInStorePriceThrowsAndLeavesEveryLabel() throws Exception {
		window = new ProfitsDiscounts();
		this.<JTextField>part("sellingPrice").setText("100");
		this.<JTextField>part("storePrice").setText("abc");
		// Even though calculate is clicked, the bad store price still throws, and no label is
		// changed.
		assertThrows(NumberFormatException.class, () -> this.<JButton>part("calculate").doClick());
		assertEquals("<profit>", this.<JLabel>part("profitLabel").getText());
		for (String label : new String[] {"sixtyLabel", "seventyLabel", "eightyLabel"}) {
			assertEquals("######", this.<JLabel>part(label).getText());
		}
	}
	
	
	@SuppressWarnings("unchecked")
	private <T> T part(String name) throws Exception {
		// getDeclaredField finds only fields that the window's own class declares.
		Field field = window.getClass().getDeclaredField(name);
		field.setAccessible(true);
		// The cast is unchecked, so a wrong type fails at the caller as a ClassCastException.
		return (T) field.get(window);
	} //part
}
