/*
 * Shows a small Swing window where a bought price and a selling price are entered, and the button
 * displays the profit after a 2% charge on the selling price. The constructor builds the fields
 * and layout and registers the instance as the button's listener. actionPerformed reads both
 * fields, calls getProfit and writes the raw double into the label.
 */
package application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Profits implements ActionListener{
	
	private JFrame frame;
	/**
	 * Initialised at declaration, unlike the other fields, so it already exists when the
	 * constructor sets its text to "0".
	 */
	private JTextField boughtPrice = new JTextField (7);
	private JTextField sellingPrice;
	private JButton calculate;
	private JLabel profitLabel;
	
	
	public Profits() {
		
		boughtPrice.setText ("0");
		sellingPrice = new JTextField (7);
		sellingPrice.setText("0");
		
		calculate = new JButton ("Calculate");
		// The instance itself is the listener, so a click goes to actionPerformed below.
		calculate.addActionListener(this);
		
		profitLabel = new JLabel ("<profit>");
		
			
		//GUI
		JPanel northNorth = new JPanel (new GridLayout());
		northNorth.add(new JLabel ("Bought for: "));
		northNorth.add(boughtPrice);
		
		JPanel southNorth = new JPanel (new GridLayout());
		southNorth.add(new JLabel ("Selling for: "));
		southNorth.add(sellingPrice);
		
		// BorderLayout stacks the two caption-field rows, with bought on top and selling below.
		JPanel northPanel = new JPanel (new BorderLayout());
		northPanel.add(northNorth, BorderLayout.NORTH);
		northPanel.add(southNorth, BorderLayout.SOUTH);
		
		
		JPanel southPanel = new JPanel (new FlowLayout());
		southPanel.add(calculate);
		southPanel.add(profitLabel);
		
			
		
		frame = new JFrame ("Market Profit Calculator");
		frame.setLayout(new BorderLayout());
		frame.add(northPanel, BorderLayout.NORTH);
		frame.add(southPanel, BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(new Dimension(250,150));
		frame.setVisible (true);
		
	}
	
	
	public void actionPerformed(ActionEvent e) {
		
		String inputBoughtPrice = boughtPrice.getText();
		String inputSellingPrice = sellingPrice.getText();
		
		// Both fields are parsed before the label is touched, so an empty or non-numeric entry
		// throws NumberFormatException and leaves the previous result on screen.
		double sellingFor = Double.parseDouble(inputSellingPrice);
		double boughtFor = Double.parseDouble(inputBoughtPrice);
		
		// The result is shown unrounded, exactly as String.valueOf renders the double.
		profitLabel.setText(String.valueOf(getProfit(sellingFor,boughtFor)));
		
	} //ActionEvent
	
		public double getProfit (double sellingFor, double boughtFor){
			
			double tax = 0.02;
			
			// The charge is taken on the selling price only. For example, selling 100 and bought
			// 50 gives 100 - (50 + 2) = 48.
			return sellingFor - (boughtFor + (sellingFor * tax));
	} //getProfit
	
	public static void main (String [] args) {
		
		new Profits();
	}
}
