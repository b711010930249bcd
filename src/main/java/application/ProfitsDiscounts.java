/*
 * Pairs the profit calculator with a second one that shows 60%, 70% and 80% of a store price, each
 * rounded to at most two decimals. Both buttons register the same instance as their listener, and
 * actionPerformed ignores which one fired. Every click parses all three fields and refreshes the
 * profit label and the three percentage labels together. getProfit and the three percentage
 * methods share one rounding step: they format the value through DecimalFormat and parse the text
 * back into a double.
 */
package application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ProfitsDiscounts implements ActionListener{
	
	//Profits - Items
	private JFrame frame;
	private JTextField boughtPrice = new JTextField (8);
	private JTextField sellingPrice;
	private JButton calculate;
	private JLabel profitLabel;
	
	//Discounts- Items
	private JTextField storePrice;
	private JButton discounts;
	/**
	 * Each label holds the store price times its factor and shows a placeholder until the first
	 * click.
	 */
	private JLabel sixtyLabel, seventyLabel, eightyLabel;
	
	
	
	public ProfitsDiscounts () {
		
		//Profits
		boughtPrice.setText ("0");
		sellingPrice = new JTextField (8);
		sellingPrice.setText("0");
		
		calculate = new JButton ("Calculate");
		calculate.addActionListener(this);
		
		profitLabel = new JLabel ("<profit>");
		
		
		//Discounts
		storePrice = new JTextField(8);
		storePrice.setText("0");
		
		discounts = new JButton ("Discounts");
		// This button uses the same listener as calculate, so pressing Discounts also recomputes
		// the profit, and the reverse is also true.
		discounts.addActionListener(this);
		
		sixtyLabel = new JLabel ("######");
		seventyLabel = new JLabel ("######");
		eightyLabel = new JLabel ("######");
		
		
		
		
		
		//GUI
		
			//-Profits GUI
			JPanel topNorthNorth = new JPanel (new GridLayout());
			topNorthNorth.add(new JLabel ("Bought for: "));
			topNorthNorth.add(boughtPrice);
			
			JPanel topSouthNorth = new JPanel (new GridLayout());
			topSouthNorth.add(new JLabel ("Selling for: "));
			topSouthNorth.add(sellingPrice);
					
			JPanel topNorthPanel = new JPanel (new BorderLayout());
			topNorthPanel.add(topNorthNorth, BorderLayout.NORTH);
			topNorthPanel.add(topSouthNorth, BorderLayout.SOUTH);
					
					
			JPanel topSouthPanel = new JPanel (new FlowLayout());
			topSouthPanel.add(calculate);
			topSouthPanel.add(profitLabel);
			
			JPanel topPanel = new JPanel (new BorderLayout());
			topPanel.add(topNorthPanel, BorderLayout.NORTH);
			topPanel.add(topSouthPanel, BorderLayout.SOUTH);
			
			//-Discounts GUI
			JPanel bottomNorthPanel = new JPanel(new FlowLayout());
			bottomNorthPanel.add(storePrice);
			bottomNorthPanel.add(discounts);
			
			// Three rows of two columns pair each percentage caption with its result label, filled
			// row by row.
			JPanel bottomCenterPanel = new JPanel (new GridLayout(3, 2));
			bottomCenterPanel.add(new JLabel(	"  60%  "));
			bottomCenterPanel.add(sixtyLabel);
			bottomCenterPanel.add(new JLabel(	"  70%  "));
			bottomCenterPanel.add(seventyLabel);
			bottomCenterPanel.add(new JLabel(	"  80%  "));
			bottomCenterPanel.add(eightyLabel);
			
			JPanel bottomSouthPanel = new JPanel (new GridLayout(2,1));
			bottomSouthPanel.add(new JLabel(""));
			bottomSouthPanel.add(new JLabel("~Rowan"));
			
			JPanel bottomPanel = new JPanel (new BorderLayout());
			bottomPanel.add(bottomNorthPanel, BorderLayout.NORTH);
			bottomPanel.add(bottomCenterPanel, BorderLayout.CENTER);
			bottomPanel.add(bottomSouthPanel, BorderLayout.SOUTH);
		
			
		frame = new JFrame ("Market Profit Calculator");
		frame.setLayout(new BorderLayout());
		frame.add(topPanel, BorderLayout.NORTH);
		frame.add(bottomPanel, BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(new Dimension(220,230));
		frame.setVisible (true);
		
		
	} //Constructor
	
	public void actionPerformed(ActionEvent e) {
		
		String inputBoughtPrice = boughtPrice.getText();
		String inputSellingPrice = sellingPrice.getText();
		
		// All three fields are parsed before any label is updated. One empty or non-numeric field,
		// even one unrelated to the button pressed, throws NumberFormatException and no label
		// changes.
		double sellingFor = Double.parseDouble(inputSellingPrice);
		double boughtFor = Double.parseDouble(inputBoughtPrice);
		
		String inputStorePrice = storePrice.getText();
		
		double storePriceValue = Double.parseDouble(inputStorePrice);
		
		profitLabel.setText(String.valueOf(getProfit(sellingFor,boughtFor)));
		
		sixtyLabel.setText(String.valueOf(getSixty(storePriceValue)));
		seventyLabel.setText(String.valueOf(getSeventy(storePriceValue)));
		eightyLabel.setText(String.valueOf(getEighty(storePriceValue)));
		
	} //ActionEvent
	
	
	public double getProfit (double sellingFor, double boughtFor){
		
		double tax = 0.02;
		
		// Locale.ROOT fixes the decimal separator as a dot, so Double.parseDouble can always read
		// the formatted text whatever the default locale is. The '#' digits drop trailing zeros,
		// and rounding follows DecimalFormat's half-even mode. For example, selling 10.5 and
		// bought 4 gives 10.5 - (4 + 0.21) = 6.29.
		DecimalFormat twoDecimals = new DecimalFormat ("######.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		
		return Double.parseDouble(twoDecimals.format(sellingFor - (boughtFor + (sellingFor * tax))));
	} //getProfit
	
	public double getSixty (double storePriceValue) {
		
		// The parameter is reused for the scaled price. For example, 12.345 becomes about 7.407,
		// which is formatted as "7.41" and returned as 7.41.
		storePriceValue = storePriceValue * 0.6;
		DecimalFormat twoDecimals = new DecimalFormat ("######.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		
		return Double.parseDouble(twoDecimals.format(storePriceValue));
	} //getSixty
	
	public double getSeventy (double storePriceValue) {
		
		// Same steps as getSixty with factor 0.7. A price of 20 gives 14.0 in the label, because
		// the format drops the zeros but String.valueOf adds ".0" back.
		storePriceValue = storePriceValue * 0.7;
		DecimalFormat twoDecimals = new DecimalFormat ("######.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		return Double.parseDouble(twoDecimals.format(storePriceValue));
	} //getSeventy
	
	public double getEighty (double storePriceValue) {
		
		
		// Factor 0.8. A negative price passes through as a negative result, since nothing here
		// checks the sign.
		storePriceValue = storePriceValue * 0.8;
		DecimalFormat twoDecimals = new DecimalFormat ("######.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		return Double.parseDouble(twoDecimals.format(storePriceValue));
	} //getEighty
	
	
	public static void main (String [] args) {
		// Builds and shows the window. Closing the frame ends the program through EXIT_ON_CLOSE.
		new ProfitsDiscounts();
	}

}
