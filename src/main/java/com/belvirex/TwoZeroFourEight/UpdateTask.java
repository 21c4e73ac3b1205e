package com.belvirex.TwoZeroFourEight;

class UpdateTask implements Runnable {
    @Override
    public void run() {
        TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.setupBilling();
    }
}
