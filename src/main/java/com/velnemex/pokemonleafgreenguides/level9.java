package com.velnemex.pokemonleafgreenguides;

/** Guide screen that level6's button9 opens: level8's banner and back, with POPUP_Admod3 as level6 uses for it. */
public class level9 extends level8 {
    public level9() {
        super(R.layout.level9, R.string.POPUP_Admod3);
    }
}
