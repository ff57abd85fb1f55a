package app.guide.cards;

public class CardItem {
    public String title; // название картинки
    public int imageRes; // ИД ресурса, который показываем на экране
    /**
     * Text resource id, passed on to ContentFragment with the other fields.
     */
    public int textRes;
    public boolean premium; // Премиум или нет

    public CardItem(String title, int imageRes, int textRes, boolean premium) {
        this.title = title;
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.premium = premium;
    }
}
