// Stand-in for Firebase's component factory (ComponentFactory), under the name the minified code
// gives it: builds one component from the container it is handed.
package n7;

import r3.l_2;

public interface f_2<T> {
    T e(l_2 container);
}
