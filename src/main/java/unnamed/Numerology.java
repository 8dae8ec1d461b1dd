package unnamed;

public class Numerology {


	/**
	 * Sums of 300000 or more return 300001. Other sums are reduced until they are at most 10, and
	 * 10 becomes 1; for example, 38 → 11 → 2.
	 */
	public static int digitalRoot(int theSum) {

		int result = 0;

		if (theSum >= 300000) {
			result = theSum + 1;

		} else {

			while (theSum > 10) {
				theSum = digitSum(theSum);
			}
			result = theSum == 10 ? 1 : theSum;
		}

		return result;
	}

	public static int digitSum(int n) {
		int result = 0; // storage for sum

		int temp; // temporary variable used to work with digits

		int depthCounter = 0; // counts digits in the current sum

		// Ten slots hold every digit of any int.
		int outArr[] = new int[10]; // new empty array of 10 integers exactly

		if (n > 300000) {
			// keep the sum unchanged in the result
			result = n;

		} else {

			while (n >= 10) {
				temp = n % 10; // remainder operator is used to extract digits

				n = n / 10; // slash operator removes the extracted digit

				outArr[depthCounter] = temp; // put the last digit

												// into an array position

				depthCounter++;

				if (n < 10)

					outArr[depthCounter] = n; // the last number fits in if < 10

			}

			// add all array elements to get a sum

			for (int i = 0; i < outArr.length; i++)

				result += outArr[i]; // result is a sum of all array elements

		}
		return result;
	}
}
