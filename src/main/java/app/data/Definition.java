/*
 * Plain data holder for a title, a body text and a list of integers.
 */
package app.data;

import java.util.List;

@app.annotations.DataModel
public class Definition {

	public String title;

	public String body;

	public List<Integer> numbers;

}
