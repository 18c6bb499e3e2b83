package jsonpath;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathBuilderTest {

    /** A bracketed key keeps its name; an index stays a number. */
    @Test
    public void bracketKeyKeepsItsName() {
        assertEquals("$.store['book'][0]", PathBuilder.build(3,
                new int[]{PathBuilder.DOT_FIELD, PathBuilder.BRACKET_KEY, PathBuilder.BRACKET_INDEX},
                new String[]{"store", "book", null}, new int[]{0, 0, 0}));
    }
}
