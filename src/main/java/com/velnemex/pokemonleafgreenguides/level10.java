package com.velnemex.pokemonleafgreenguides;

/** Guide screen that level6's button10 opens: level8's banner and back, with POPUP_Admod4 as level6 uses for it. */
public class level10 extends level8 {
    public level10() {
        super(R.layout.level10, R.string.POPUP_Admod4);
    }
}
