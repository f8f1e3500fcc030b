CREATE TABLE ThesisMaster (
    id INTEGER PRIMARY KEY,
    thesisName TEXT NOT NULL,
    language TEXT NOT NULL,
    thesisText TEXT NOT NULL
);
INSERT INTO ThesisMaster (id, thesisName, language, thesisText) VALUES
(1, 'Tulsi in Ayurveda', 'en', 'Tulsi, the holy basil, is used in Ayurveda for coughs, colds and fever. Its leaves are taken fresh or as a tea, and it is valued for calming the mind and supporting breathing.'),
(2, 'Turmeric and Inflammation', 'en', 'Turmeric root holds curcumin, which is studied for easing inflammation and joint pain. It is taken with warm milk or food, often with black pepper to help the body absorb it.'),
(3, 'Neem for Skin Health', 'en', 'Neem leaves and oil are used on the skin against pimples, itching and small wounds. A paste of the leaves or a bath with neem water is the usual way to apply it.'),
(4, 'आयुर्वेद में तुलसी', 'hi', 'तुलसी का उपयोग आयुर्वेद में खांसी, सर्दी और बुखार के लिए किया जाता है। इसकी पत्तियाँ ताज़ा या चाय के रूप में ली जाती हैं।'),
(5, 'हल्दी और सूजन', 'hi', 'हल्दी में करक्यूमिन होता है, जो सूजन और जोड़ों के दर्द में सहायक माना जाता है। इसे गर्म दूध या भोजन के साथ लिया जाता है।');
