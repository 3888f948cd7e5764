-- The shipped dictionary. data/build_dictionary.py turns it into src/main/res/raw/db1..db31.
-- lang: 0 = German headword, 1 = Turkish headword. Each _id lies in the block that
-- WordRepository.idRangeFor gives the word's first letter.
-- artikel: 0 none, 1 das, 2 der, 3 die (Article order + 1).
-- p1 / p2: word class and subclass, WordClass order + 1 (1 Adjektiv, 2 Adverb, 12 Substantiv,
-- 14 Verb, 17 Komparativ, 21 Plural), 0 none. A meaning is its UTF-8 text, stored as a BLOB.
PRAGMA user_version = 1;

CREATE TABLE tbl_word (_id INTEGER PRIMARY KEY, word TEXT NOT NULL, lang INTEGER NOT NULL);
CREATE TABLE tbl_word_mean (word_id INTEGER NOT NULL, mean BLOB NOT NULL, artikel INTEGER NOT NULL DEFAULT 0,
                            p1 INTEGER NOT NULL DEFAULT 0, p2 INTEGER NOT NULL DEFAULT 0);
CREATE TABLE tbl_favs (_id INTEGER PRIMARY KEY, word TEXT, status INTEGER, lang INTEGER);
CREATE TABLE tbl_history (_id INTEGER PRIMARY KEY, word TEXT, last_search INTEGER, search_count INTEGER,
                          lang INTEGER);

INSERT INTO tbl_word (_id, word, lang) VALUES
  (1300, 'Apfel', 0), (68300, 'Buch', 0), (123500, 'Computer', 0), (139300, 'Dank', 0),
  (175950, 'essen', 0), (215800, 'Frau', 0), (239700, 'gut', 0), (273300, 'Haus', 0),
  (302300, 'Insel', 0), (329230, 'Jahr', 0), (334200, 'Kind', 0), (393300, 'lernen', 0),
  (407400, 'Mutter', 0), (439800, 'neu', 0), (454010, 'Obst', 0), (503700, 'Stadt', 0),
  (561100, 'Tisch', 0), (623700, 'Wasser', 0), (652700, 'Zeit', 0),
  (1400, 'anne', 1), (68400, 'bilgisayar', 1), (123600, 'çocuk', 1), (139400, 'ders', 1),
  (176000, 'ev', 1), (239800, 'güzel', 1), (273400, 'hızlı', 1), (302400, 'iyi', 1),
  (334300, 'kitap', 1), (407500, 'masa', 1), (454100, 'okul', 1), (454200, 'öğrenmek', 1),
  (503800, 'su', 1), (503900, 'şehir', 1), (590300, 'üzüm', 1), (634600, 'yıl', 1),
  (634700, 'yemek', 1), (652800, 'zaman', 1);

INSERT INTO tbl_word_mean (word_id, mean, artikel, p1, p2) VALUES
  (1300, CAST('elma' AS BLOB), 2, 12, 0),
  (68300, CAST('kitap' AS BLOB), 1, 12, 0),
  (123500, CAST('bilgisayar' AS BLOB), 2, 12, 0),
  (139300, CAST('teşekkür' AS BLOB), 2, 12, 0),
  (175950, CAST('yemek yemek' AS BLOB), 0, 14, 0),
  (215800, CAST('kadın' AS BLOB), 3, 12, 0),
  (215800, CAST('eş' AS BLOB), 3, 12, 0),
  (239700, CAST('iyi' AS BLOB), 0, 1, 0),
  (239700, CAST('güzel' AS BLOB), 0, 2, 0),
  (239700, CAST('daha iyi' AS BLOB), 0, 1, 17),
  (273300, CAST('ev' AS BLOB), 1, 12, 0),
  (273300, CAST('bina' AS BLOB), 1, 12, 0),
  (302300, CAST('ada' AS BLOB), 3, 12, 0),
  (329230, CAST('yıl' AS BLOB), 1, 12, 0),
  (329230, CAST('sene' AS BLOB), 1, 12, 0),
  (334200, CAST('çocuk' AS BLOB), 1, 12, 0),
  (393300, CAST('öğrenmek' AS BLOB), 0, 14, 0),
  (407400, CAST('anne' AS BLOB), 3, 12, 0),
  (439800, CAST('yeni' AS BLOB), 0, 1, 0),
  (454010, CAST('meyve' AS BLOB), 1, 12, 0),
  (503700, CAST('şehir' AS BLOB), 3, 12, 0),
  (561100, CAST('masa' AS BLOB), 2, 12, 0),
  (623700, CAST('su' AS BLOB), 1, 12, 0),
  (652700, CAST('zaman' AS BLOB), 3, 12, 0),
  (652700, CAST('vakit' AS BLOB), 3, 12, 0),
  (1400, CAST('Mutter' AS BLOB), 3, 12, 0),
  (68400, CAST('Computer' AS BLOB), 2, 12, 0),
  (123600, CAST('Kind' AS BLOB), 1, 12, 0),
  (139400, CAST('Unterricht' AS BLOB), 2, 12, 0),
  (139400, CAST('Lektion' AS BLOB), 3, 12, 0),
  (176000, CAST('Haus' AS BLOB), 1, 12, 0),
  (176000, CAST('Häuser' AS BLOB), 3, 12, 21),
  (176000, CAST('Wohnung' AS BLOB), 3, 12, 0),
  (239800, CAST('schön' AS BLOB), 0, 1, 0),
  (273400, CAST('schnell' AS BLOB), 0, 1, 0),
  (302400, CAST('gut' AS BLOB), 0, 1, 0),
  (334300, CAST('Buch' AS BLOB), 1, 12, 0),
  (407500, CAST('Tisch' AS BLOB), 2, 12, 0),
  (454100, CAST('Schule' AS BLOB), 3, 12, 0),
  (454200, CAST('lernen' AS BLOB), 0, 14, 0),
  (503800, CAST('Wasser' AS BLOB), 1, 12, 0),
  (503900, CAST('Stadt' AS BLOB), 3, 12, 0),
  (590300, CAST('Traube' AS BLOB), 3, 12, 0),
  (634600, CAST('Jahr' AS BLOB), 1, 12, 0),
  (634700, CAST('Essen' AS BLOB), 1, 12, 0),
  (634700, CAST('essen' AS BLOB), 0, 14, 0),
  (652800, CAST('Zeit' AS BLOB), 3, 12, 0);
